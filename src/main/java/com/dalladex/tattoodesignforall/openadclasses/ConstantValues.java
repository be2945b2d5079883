package com.dalladex.tattoodesignforall.openadclasses;

public class ConstantValues {

    /**
     * True while a full-screen ad, or another app opened from a screen (camera, gallery, store),
     * is in front.
     */
    public static boolean mIntersterialAd_showing;
}
