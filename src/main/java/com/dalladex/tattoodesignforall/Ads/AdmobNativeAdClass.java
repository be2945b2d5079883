/*
 * Builds an ad loader for the unit id in the string resource native_main and starts a single load
 * right away. The builder is also kept in builder2, and a loaded ad overwrites whatever
 * nativeAppInstallAd2 held. A failed load leaves that slot as it was.
 */
package com.dalladex.tattoodesignforall.Ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalladex.tattoodesignforall.MyApplicationClass;
import com.dalladex.tattoodesignforall.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads a native ad into MyApplicationClass.nativeAppInstallAd2, where the exit panels pick it up
 * the next time they are shown.
 */
public class AdmobNativeAdClass {

    public AdmobNativeAdClass(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_main));
        MyApplicationClass.builder2 = builder;
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // Runs when the load completes, after the constructor has returned.
                MyApplicationClass.nativeAppInstallAd2 = nativeAd;
            }
        });
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
