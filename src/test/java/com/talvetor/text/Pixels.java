package com.talvetor.text;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Counts pixels of a bitmap, for the drawing tests. */
public final class Pixels {

    private Pixels() {
    }

    /** Pixels that are fully opaque. */
    public static int opaque(Bitmap bitmap) {
        int count = 0;
        for (int pixel : all(bitmap)) {
            // Exactly 255 only; partly transparent edge pixels are not counted.
            if (Color.alpha(pixel) == 255) {
                count++;
            }
        }
        return count;
    }

    /** Pixels of exactly this colour. */
    public static int of(Bitmap bitmap, int color) {
        int count = 0;
        for (int pixel : all(bitmap)) {
            // Exact ARGB match only, so blended edge pixels are missed; that is why the tests
            // allow a tolerance.
            if (pixel == color) {
                count++;
            }
        }
        return count;
    }

    private static int[] all(Bitmap bitmap) {
        // One int per pixel, row stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
