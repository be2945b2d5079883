// Stand-in for the zomato photofilters library (not served): one step of a filter, working on a picture's ARGB pixels.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    /** Changes the pixels (ARGB, row after row) of a picture of the given size in place. */
    void process(int[] pixels, int width, int height);

    /** Rounds a channel value and keeps it within 0-255. */
    static int clamp(float value) {
        return value <= 0 ? 0 : value >= 255 ? 255 : Math.round(value);
    }

    /** Packs an alpha and three channel values, each clamped, into one ARGB pixel. */
    static int argb(int pixel, float red, float green, float blue) {
        return (pixel & 0xff000000) | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }
}
