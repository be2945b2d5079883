/*
 * All the work happens in the constructor: it finds the four asset views in adView by id,
 * registers each with adView, fills each from the ad, and then hands the ad to adView. A missing
 * body or call to action keeps its space (INVISIBLE), while a missing icon frees its space (GONE).
 */
package com.dalladex.tattoodesignforall.Ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.tattoodesignforall.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills an inflated ad_unified_layout with a native ad's headline, body, icon and call to action,
 * and registers the ad with its NativeAdView. Assets that the ad lacks are hidden.
 */
public class PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        TextView callToActionView = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setIconView(iconView);
        adView.setCallToActionView(callToActionView);

        headlineView.setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in both branches, so the result does not depend on the view's
            // earlier state.
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getCallToAction() == null) {
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            callToActionView.setVisibility(View.VISIBLE);
            callToActionView.setText(nativeAd.getCallToAction());
        }
        // Set last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
