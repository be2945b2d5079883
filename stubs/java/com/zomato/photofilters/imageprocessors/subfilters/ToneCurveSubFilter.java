// Stand-in for the zomato photofilters library (not served): maps levels through smooth monotone curves drawn through the given points (all channels, then red, green, blue; null leaves a channel as it is).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneCurveSubFilter implements SubFilter {
    private final int[] rgbCurve;
    private final int[] redCurve;
    private final int[] greenCurve;
    private final int[] blueCurve;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = curve(rgbKnots);
        redCurve = curve(redKnots);
        greenCurve = curve(greenKnots);
        blueCurve = curve(blueKnots);
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = SubFilter.argb(p, redCurve[rgbCurve[(p >> 16) & 0xff]],
                    greenCurve[rgbCurve[(p >> 8) & 0xff]], blueCurve[rgbCurve[p & 0xff]]);
        }
    }

    /**
     * Output level for each input level 0-255: a monotone cubic Hermite curve through the points
     * (given in rising x), flat beyond the first and last point; no points give the identity.
     */
    private static int[] curve(Point[] knots) {
        int[] table = new int[256];
        int n = knots == null ? 0 : knots.length;
        for (int v = 0; v < 256; v++) {
            table[v] = n == 0 ? v : SubFilter.clamp(v <= knots[0].x ? knots[0].y : knots[n - 1].y);
        }
        if (n < 2) {
            return table;
        }
        float[] secants = new float[n - 1];
        for (int k = 0; k < n - 1; k++) {
            secants[k] = (knots[k + 1].y - knots[k].y) / (knots[k + 1].x - knots[k].x);
        }
        float[] tangents = new float[n];
        tangents[0] = secants[0];
        tangents[n - 1] = secants[n - 2];
        for (int k = 1; k < n - 1; k++) {
            tangents[k] = secants[k - 1] * secants[k] <= 0 ? 0 : (secants[k - 1] + secants[k]) / 2;
        }
        // Limits the tangents so that the curve does not overshoot between two points.
        for (int k = 0; k < n - 1; k++) {
            if (secants[k] == 0) {
                tangents[k] = 0;
                tangents[k + 1] = 0;
                continue;
            }
            float a = tangents[k] / secants[k];
            float b = tangents[k + 1] / secants[k];
            float s = a * a + b * b;
            if (s > 9) {
                float t = 3 / (float) Math.sqrt(s);
                tangents[k] = t * a * secants[k];
                tangents[k + 1] = t * b * secants[k];
            }
        }
        for (int k = 0; k < n - 1; k++) {
            float h = knots[k + 1].x - knots[k].x;
            for (int v = (int) Math.ceil(knots[k].x); v <= knots[k + 1].x && v < 256; v++) {
                if (v < 0) {
                    continue;
                }
                float t = (v - knots[k].x) / h;
                float t2 = t * t;
                float t3 = t2 * t;
                table[v] = SubFilter.clamp((2 * t3 - 3 * t2 + 1) * knots[k].y + (t3 - 2 * t2 + t) * h * tangents[k]
                        + (-2 * t3 + 3 * t2) * knots[k + 1].y + (t3 - t2) * h * tangents[k + 1]);
            }
        }
        return table;
    }
}
