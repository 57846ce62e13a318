package com.talvetor.text.util.geometry;

import android.graphics.Point;

/**
 * Geometry helpers for touch points.
 */
public class GeometryUtils {

    /** The straight-line distance between two points. */
    public static double distance(Point a, Point b) {
        // Math.hypot avoids overflow when squaring; for example, (0,0) to (3,4) gives 5.0.
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
