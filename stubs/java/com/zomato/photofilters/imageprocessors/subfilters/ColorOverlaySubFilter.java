// Stand-in for the zomato photofilters library (not served): tints a picture by adding depth times each colour factor (0-1) to its channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = SubFilter.argb(p, ((p >> 16) & 0xff) + depth * red,
                    ((p >> 8) & 0xff) + depth * green, (p & 0xff) + depth * blue);
        }
    }
}
