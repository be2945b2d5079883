package com.dalladex.tattoodesignforall.Ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored ad consent. The screens read "consent" from sharedPreferences_consent; while it is
 * null they construct this class, which opens the preferences and, when no answer is stored yet,
 * stores consent as given (the app shows no consent form).
 */
public class AdmobConsent {

    public static SharedPreferences sharedPreferences_consent;

    public AdmobConsent(Context context) {
        sharedPreferences_consent = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        if (!sharedPreferences_consent.contains("consent")) {
            sharedPreferences_consent.edit().putBoolean("consent", true).apply();
        }
    }
}
