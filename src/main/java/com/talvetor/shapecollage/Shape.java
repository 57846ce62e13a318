package com.talvetor.shapecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A shape of the collage: its picture, its centre on a 200-unit grid, its rotation in degrees and
 * its size in pixels.
 */
public class Shape {

    private final Drawable picture;
    private final int x, y;
    private final int rotation;
    /**
     * This is the only mutable field, so a sticker can resize the shape, and getBitmap renders at
     * the new size.
     */
    private int size;

    public Shape(Drawable picture, int x, int y, int rotation, int size) {
        this.picture = picture;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.size = size;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** Renders the picture anew into a square bitmap of the current size. */
    public Bitmap getBitmap() {
        // Size must be positive, since createBitmap throws for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        // The drawable paints into its bounds, so they must be set before draw.
        this.picture.setBounds(0, 0, this.size, this.size);
        this.picture.draw(new Canvas(bitmap));
        return bitmap;
    }
}
