package com.dalladex.tattoodesignforall;

import android.app.Activity;

/**
 * State shared with the text stickers.
 */
public class My_Application {

    /**
     * The screen that holds the text stickers, Imageselection or TextTattoo; each sets itself here
     * in onCreate, and a sticker's edit button opens that screen's text editor.
     */
    public static Activity img_effect;
}
