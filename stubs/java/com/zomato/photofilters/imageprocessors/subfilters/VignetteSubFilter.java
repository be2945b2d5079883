// Stand-in for the zomato photofilters library (not served): darkens a picture towards its corners; alpha (0-255) is the darkening at the corners.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class VignetteSubFilter implements SubFilter {
    private final float strength;

    public VignetteSubFilter(Context context, int alpha) {
        strength = alpha / 255f;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        float halfWidth = width / 2f;
        float halfHeight = height / 2f;
        for (int y = 0; y < height; y++) {
            float dy = (y + 0.5f - halfHeight) / halfHeight;
            for (int x = 0; x < width; x++) {
                float dx = (x + 0.5f - halfWidth) / halfWidth;
                // 0 at the centre, 1 at the corners
                float factor = 1 - strength * (dx * dx + dy * dy) / 2;
                int p = pixels[y * width + x];
                pixels[y * width + x] = SubFilter.argb(p, ((p >> 16) & 0xff) * factor,
                        ((p >> 8) & 0xff) * factor, (p & 0xff) * factor);
            }
        }
    }
}
