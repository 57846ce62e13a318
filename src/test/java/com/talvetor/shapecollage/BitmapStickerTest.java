/*
 * Robolectric tests that load a Shape into a BitmapSticker sized for an 800-pixel canvas, then
 * check placement, drawing and the border by counting pixels. The first test checks that grid
 * coordinates map to canvas pixels and that only drawWithBorder adds the border colour. The second
 * checks that a scale of 2 resizes the shape once and is not compounded by later draws.
 */
package com.talvetor.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.talvetor.text.Pixels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapStickerTest {

    /**
     * The same colour AbstractSticker gives its borderPaint, so only border strokes match it.
     */
    private static final int BORDER = Color.rgb(0x21, 0x96, 0xF3);

    private static BitmapSticker stickerOf(Shape shape) {
        BitmapSticker sticker = new BitmapSticker();
        sticker.setSize(800);
        sticker.loadShape(shape);
        return sticker;
    }

    @Test
    public void loadedShapeIsDrawnAtItsPlaceWithItsBorder() {
        BitmapSticker sticker = stickerOf(new Shape(new ColorDrawable(Color.RED), 50, 100, 90, 100));
        // A 200-unit grid on 800 pixels is 4 pixels per unit, so grid point (50, 100) lands at
        // (200, 400).
        assertEquals(200, sticker.getX());
        assertEquals(400, sticker.getY());
        assertEquals(90, sticker.getRotation(), 0);
        assertEquals(100, sticker.getBounds().width());

        Bitmap canvas = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(canvas));
        assertEquals(Color.RED, canvas.getPixel(200, 400));
        // (160, 440) is 40 pixels left of and below the centre, inside the 50-pixel half width
        // even after the 90-degree turn.
        assertEquals(Color.RED, canvas.getPixel(160, 440));
        // (140, 400) is 60 pixels left of the centre, past the half width, so it stays
        // transparent.
        assertEquals(0, canvas.getPixel(140, 400));
        // About 100 by 100 red pixels, with a margin of 400 for the edges.
        assertEquals(100 * 100, Pixels.of(canvas, Color.RED), 400);
        assertEquals(0, Pixels.of(canvas, BORDER));

        sticker.drawWithBorder(new Canvas(canvas));
        assertTrue(Pixels.of(canvas, BORDER) > 4 * 80);
        // (200, 350) lies 50 pixels above the centre, on the top edge where the border is stroked.
        assertEquals(BORDER, canvas.getPixel(200, 350));
    }

    @Test
    public void scaledShapeGrowsOnceAndNotOnEveryDraw() {
        Shape shape = new Shape(new ColorDrawable(Color.RED), 50, 100, 0, 100);
        BitmapSticker sticker = stickerOf(shape);
        sticker.setScale(2);
        Bitmap canvas = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(canvas));
        assertEquals(200, sticker.getBounds().width());
        sticker.draw(new Canvas(canvas));
        // After two draws the shape's size is 200, twice 100, not 400, so the scale was applied
        // only once.
        assertEquals(200, shape.getSize());
        assertEquals(200, sticker.getBounds().width());
        assertEquals(200 * 200, Pixels.of(canvas, Color.RED), 800);
    }
}
