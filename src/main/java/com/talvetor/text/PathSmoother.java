package com.talvetor.text;

import android.graphics.Path;
import android.graphics.Point;

import com.talvetor.text.util.geometry.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that thin out touch points and turn them into a smooth Path.
 */
public class PathSmoother {

    /**
     * Returns a simplified version of the list of points passed in. This uses the default distance
     * value of 25 to analyze and simplify the list.
     * @param points
     *      a list of point objects to be simplified
     * @return
     *      the list of simplified points
     */
    public static List<Point> simplifyPoints(List<Point> points) {
        // 25 is in the same units as the point coordinates.
        return filterPoints(points, 25);
    }

    /**
     * Returns a simplify version of the list of points passed in. The distance value is used to
     * determine the shortest distance of points to be contained in the simplifyed list.
     * @param points
     *      a list of point objects to be simplified
     * @param distance
     *      the minimum distance allowed between points
     * @return
     *      the list of simplified points
     */
    public static List<Point> filterPoints(List<Point> points, int distance) {
        // The first point is always kept. A later point is kept only if it is strictly farther
        // than distance from the last kept point. With distance 25, (0,0),(10,0),(30,0) gives
        // (0,0),(30,0). Empty input gives an empty list.
        List<Point> filteredPoints = new ArrayList<Point>();
        if(!points.isEmpty()) {
            Point prev = points.get(0);
            filteredPoints.add(prev);
            for(Point next : points) {
                if(!next.equals(prev) && GeometryUtils.distance(next,prev)>distance) {
                    filteredPoints.add(next);
                    prev = next;
                }
            }
        }
        return filteredPoints;
    }

    /**
     * Builds to Path to be used by the draw action to display the path on the View. The points are
     * simplified first and joined with quadratic curves through their midpoints to give smooth lines.
     * @param path
     *      the path to be built and updated
     * @param points
     *      the list of points used to draw the path
     */
    public static void buildSmoothPath(Path path, List<Point> points) {
        List<Point> simpledPoints = simplifyPoints(points);
        path.reset();
        // If fewer than two points survive filtering, the path stays empty.
        if (simpledPoints.size() > 1) {
            Point p2 = null;
            for (int pos = 0; pos < simpledPoints.size(); pos++) {
                Point p1 = simpledPoints.get(pos);
                if (pos == 0) {
                    path.moveTo(p1.x, p1.y);
                } else {
                    // Integer division truncates the midpoint: x values 1 and 4 give 2.
                    float midX = ((p1.x + p2.x)/2);
                    float midY = ((p1.y + p2.y)/2);
                    // The first segment is a straight line to the first midpoint. Each later point
                    // becomes the control point of a curve that ends at the next midpoint.
                    if (pos == 1) {
                        path.lineTo(midX, midY);
                    } else {
                        path.quadTo(p2.x, p2.y, midX, midY);
                    }
                }
                p2 = p1;
            }
            // Ends exactly on the last kept point, not on a midpoint.
            path.lineTo(p2.x, p2.y);
        }
    }
}
