package com.dalladex.tattoodesignforall;

import android.app.Application;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The app-wide ad slots: the ad classes and screens store a loaded ad here, and the screens show
 * it later. A null slot means that no ad is ready.
 */
public class MyApplicationClass extends Application {

    // Native ad for the exit panels of Imageselection and TattooImageColor, and its builder.
    public static NativeAd nativeAppInstallAd2;
    public static AdLoader.Builder builder2;

    // Rewarded ads that unlock saving and sharing in ShareImage22.
    public static RewardedAd rewardedAdSave, rewardedAdShare;

    public static String entered_share_activity;

    // TextTattoo's interstitials.
    public static InterstitialAd interstitialAd_admob;
    public static com.facebook.ads.InterstitialAd interstitialAd_facebook;
}
