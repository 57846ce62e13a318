/*
 * Draws a shape's bitmap as a movable, scalable, rotatable sticker. loadShape copies position,
 * rotation and bitmap from a Shape, and draw rebuilds the draw matrix from scale, rotation and
 * center before painting the bitmap. The polygon methods give the rotated outline used for the
 * border. setSize must be called before loadShape, because it converts the 200-unit shape
 * coordinates. When a draw sees a scale above 1, the shape's size, the bitmap and the scale all
 * change together.
 */
package com.talvetor.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import lib.common.sticker.AbstractSticker;
import lib.common.sticker.Polygon;

public class BitmapSticker extends AbstractSticker {

    /**
     * Current image; getBounds and updateMatrix read its size, so it must be set before they run.
     */
    private Bitmap bitmap;

    private Shape shape;

    /* Reference size; shape coordinates are given on a 200-unit scale. */
    private int size;

    /**
     * Converts shape coordinates by size/200 and truncates them; e.g. size 800 and shape x 50 give
     * x 200. If size is still 0, x and y both become 0.
     */
    public void loadShape(Shape shape) {
        this.shape = shape;
        setScale(1.0f);
        setX((int) (shape.getX() * (this.size / 200.0)));
        setY((int) (shape.getY() * (this.size / 200.0)));
        setRotation(shape.getRotation());
        setBitmap(shape.getBitmap());
    }

    /**
     * Gives the bitmap's size after scaling, anchored at the origin, with fractional pixels
     * truncated.
     */
    @Override
    public Rect getBounds() {
        return new Rect(0, 0, (int) (this.bitmap.getWidth() * getScale()), (int) (this.bitmap.getHeight() * getScale()));
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Builds the axis-aligned box of the scaled bitmap centered on (x, y), rotates its corners
     * about that center and returns them as top-left, bottom-left, bottom-right, top-right; e.g. a
     * 100x60 box at (300, 200) spans left 250, right 350, top 170, bottom 230.
     */
    @Override
    protected Polygon getCornerPolygon() {
        Rect bounds = getBounds();
        int left = getX() - (bounds.width() / 2);
        int right = getX() + (bounds.width() / 2);
        int top = getY() - (bounds.height() / 2);
        int bottom = getY() + (bounds.height() / 2);
        List<Point> points = new ArrayList<>();
        Matrix matrix = this.mapMatrix;
        matrix.reset();
        matrix.postScale(getScale(), getScale());
        matrix.setRotate(getRotation(), getX(), getY());
        float[] topLeft = {left, top};
        matrix.mapPoints(topLeft);
        points.add(new Point((int) topLeft[0], (int) topLeft[1]));
        float[] bottomLeft = {left, bottom};
        matrix.mapPoints(bottomLeft);
        points.add(new Point((int) bottomLeft[0], (int) bottomLeft[1]));
        float[] bottomRight = {right, bottom};
        matrix.mapPoints(bottomRight);
        points.add(new Point((int) bottomRight[0], (int) bottomRight[1]));
        float[] topRight = {right, top};
        matrix.mapPoints(topRight);
        points.add(new Point((int) topRight[0], (int) topRight[1]));
        return new Polygon(points);
    }

    @Override
    public void updateMatrix() {
        float width = getBounds().width() / 2;
        float height = getBounds().height() / 2;
        // Scales, then rotates about the bitmap's center, then shifts that center onto (x, y);
        // e.g. a 100x60 bitmap at (300, 200) is translated by (250, 170).
        getDrawMatrix().reset();
        getDrawMatrix().postScale(getScale(), getScale());
        getDrawMatrix().postRotate(getRotation(), width, height);
        getDrawMatrix().postTranslate(getX() - width, getY() - height);
    }

    @Override
    public void drawWithBorder(Canvas canvas) {
        Polygon polygon = getCornerPolygon();
        draw(canvas);
        canvas.drawPath(polygon.toPath(), borderPaint);
    }

    /**
     * Maps the inherited baseRect's corners through mapMatrix as it currently stands, in the same
     * corner order as getCornerPolygon; in this class only getCornerPolygon writes that matrix.
     */
    @Override
    protected Polygon getRectPolygon() {
        List<Point> points = new ArrayList<>();
        float[] topLeft = {this.baseRect.left, this.baseRect.top};
        this.mapMatrix.mapPoints(topLeft);
        points.add(new Point((int) topLeft[0], (int) topLeft[1]));
        float[] bottomLeft = {this.baseRect.left, this.baseRect.bottom};
        this.mapMatrix.mapPoints(bottomLeft);
        points.add(new Point((int) bottomLeft[0], (int) bottomLeft[1]));
        float[] bottomRight = {this.baseRect.right, this.baseRect.bottom};
        this.mapMatrix.mapPoints(bottomRight);
        points.add(new Point((int) bottomRight[0], (int) bottomRight[1]));
        float[] topRight = {this.baseRect.right, this.baseRect.top};
        this.mapMatrix.mapPoints(topRight);
        points.add(new Point((int) topRight[0], (int) topRight[1]));
        return new Polygon(points);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no bitmap set, nothing is drawn.
        if (this.bitmap != null) {
            // Above 1.0 the shape is re-rendered at the scaled size instead of stretching the old
            // bitmap; the new size is stored on the shape and the scale goes back to 1, so the
            // next draw keeps that size.
            if (getScale() > 1.0f) {
                // E.g. shape size 200 at scale 1.5 becomes 300 before the shape's bitmap is
                // fetched again.
                int scaledSize = (int) (this.shape.getSize() * getScale());
                this.shape.setSize(scaledSize);
                this.bitmap = this.shape.getBitmap();
                setScale(1.0f);
                updateMatrix();
                canvas.drawBitmap(this.bitmap, getDrawMatrix(), null);
            } else {
                updateMatrix();
                canvas.drawBitmap(this.bitmap, getDrawMatrix(), null);
            }
        }
    }
}
