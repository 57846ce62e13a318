package lib.common.sticker;

import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

/**
 * A polygon through a list of points, in order.
 */
public class Polygon {

    private final List<Point> points;

    public Polygon(List<Point> points) {
        // The list is held as given, so later changes to it show up in toPath.
        this.points = points;
    }

    /** A closed path through the points. */
    public Path toPath() {
        Path path = new Path();
        for (int i = 0; i < this.points.size(); i++) {
            Point point = this.points.get(i);
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        // Joins the last point back to the first. An empty list gives an empty path.
        path.close();
        return path;
    }
}
