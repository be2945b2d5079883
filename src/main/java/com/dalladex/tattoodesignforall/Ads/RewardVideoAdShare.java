package com.dalladex.tattoodesignforall.Ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalladex.tattoodesignforall.MyApplicationClass;
import com.dalladex.tattoodesignforall.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the rewarded ad of unit reward_ad_share into MyApplicationClass.rewardedAdShare, which
 * ShareImage22 shows before it saves or shares; a failed load leaves the slot null.
 */
public class RewardVideoAdShare {

    public RewardVideoAdShare(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, context.getResources().getString(R.string.reward_ad_share), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                MyApplicationClass.rewardedAdShare = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                MyApplicationClass.rewardedAdShare = rewardedAd;
            }
        });
    }
}
