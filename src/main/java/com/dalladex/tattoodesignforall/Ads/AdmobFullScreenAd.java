/*
 * Preloads three full-screen interstitial ads through the Google Mobile Ads SDK and keeps them in
 * static fields for other code to read. Building the view starts all three loads. Each load
 * finishes later on its callback, which stores the ad on success or null on failure, so readers
 * must null-check before showing one. The first two slots request the same unit string, and the
 * third uses a separate share unit.
 */
package com.dalladex.tattoodesignforall.Ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.tattoodesignforall.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobFullScreenAd extends View {

    /**
     * These fields are shared by every instance. Each stays null until its load callback succeeds,
     * and building another view overwrites it.
     */
    public static InterstitialAd interstitialAd_admob, interstitialAd_admob2, interstitialAd_admob_share;

    public AdmobFullScreenAd(Context context) {
        super(context);
        // The three loads run at the same time, and the constructor returns before any ad arrives.
        AdmobFullScreenAdMain(context);
        AdmobFullScreenAdMain2(context);
        AdmobFullScreenAd_Share(context);
    }



    public void AdmobFullScreenAdMain(Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,getResources().getString(R.string.fullscreen),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                interstitialAd_admob = null;
            }
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {
                interstitialAd_admob = interstitialAds;
            }
        });
    }

    public void AdmobFullScreenAdMain2(Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        // This uses the same resource string as the first slot, so it fills a second slot from
        // that unit.
        InterstitialAd.load(context,getResources().getString(R.string.fullscreen),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                interstitialAd_admob2 = null;
            }
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {
                interstitialAd_admob2 = interstitialAds;
            }
        });
    }

    public void AdmobFullScreenAd_Share(Context context) {


        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,getResources().getString(R.string.fullscreen_share),adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                interstitialAd_admob_share = null;
            }
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAds) {
                interstitialAd_admob_share = interstitialAds;
            }
        });
    }
}
