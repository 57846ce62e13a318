/*
 * Checks text effects with Robolectric by drawing into bitmaps and counting matching pixels with
 * the Pixels helper. It covers the effect registry, colour slots, clone copies, font lookup by
 * name, and PathSmoother's point filter and path building. Each test builds its own effects, so no
 * state is shared between tests.
 */
package com.talvetor.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;

import com.talvetor.text.effects.BoundedText;
import com.talvetor.text.effects.ShadowTripleOutlineGradientText;
import com.talvetor.text.effects.StrokeText;
import com.talvetor.text.effects.TextEffect;

import lib.common.fonts.Font;
import lib.common.fonts.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextEffectTest {

    /**
     * Each call makes a fresh 300x100 ARGB_8888 bitmap, so results of separate calls never share
     * pixels; the text is drawn at x 150, y 60.
     */
    private static Bitmap drawAt(TextEffect effect, String text) {
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        effect.drawText(new Canvas(bitmap), 150, 60, text);
        return bitmap;
    }

    @Test
    public void everyEffectDrawsTextInItsColours() {
        List<TextEffect> effects = TextEffect.getAll();
        // The registry must hold exactly 20 effects, so adding or removing one changes this
        // number.
        assertEquals(20, effects.size());
        for (TextEffect effect : effects) {
            // The effect's name is the failure message, so a failing effect is named in the
            // report.
            assertTrue(effect.getName(), Pixels.opaque(drawAt(effect, "Hello")) > 100);
        }
        TextEffect plain = new BoundedText();
        plain.setColor(0, Color.MAGENTA);
        // Colour slot 0 of BoundedText is what its drawn pixels take.
        assertTrue(Pixels.of(drawAt(plain, "Hello"), Color.MAGENTA) > 100);
        // Both hook forms give the colour count the dialog shows buttons by.
        assertEquals(1, plain.getColorCount());
        assertEquals(5, new ShadowTripleOutlineGradientText().getColorCount());
    }

    @Test
    public void cloneKeepsItsOwnColoursAndWidths() throws Exception {
        TextEffect original = new StrokeText();
        int colour = original.getColor(0);
        // The copy must have its own colours: setting slot 0 on the copy leaves the original's
        // slot 0 as it was.
        TextEffect copy = (TextEffect) original.clone();
        copy.setColor(0, Color.CYAN);
        assertEquals(colour, original.getColor(0));
        assertEquals(Color.CYAN, copy.getColor(0));
        assertTrue(original.getStrokeWidth(1) > original.getStrokeWidth(0));
    }

    @Test
    public void fontNameSelectsALoadedTypeface() {
        List<Font> fonts = FontManager.getInstance(RuntimeEnvironment.getApplication()).getFonts();
        // The loaded fonts must begin with DejaVuSans then DejaVuSerif, because the index 1 used
        // below relies on this order.
        assertEquals(Arrays.asList("DejaVuSans", "DejaVuSerif"), Arrays.asList(fonts.get(0).getName(), fonts.get(1).getName()));
        TextEffect effect = new BoundedText();
        effect.setFontName("DejaVuSerif");
        assertSame(fonts.get(1).getTypeface(), effect.getTypeface());
        Bitmap serif = drawAt(effect, "Hello");
        // An unknown name falls back to Typeface.DEFAULT, and the next drawing must give a
        // different count from the serif one.
        effect.setFontName("NoSuchFont");
        assertSame(Typeface.DEFAULT, effect.getTypeface());
        assertNotEquals(Pixels.opaque(serif), Pixels.opaque(drawAt(effect, "Hello")));
    }

    @Test
    public void filterPointsKeepsTheFirstAndDropsNearPoints() {
        List<Point> points = Arrays.asList(new Point(0, 0), new Point(10, 0), new Point(25, 0), new Point(60, 0), new Point(60, 0));
        // With distance 25, (10,0) and (25,0) lie within 25 of (0,0) and are dropped, so a point
        // exactly 25 away is not far enough; the repeated (60,0) is dropped too.
        assertEquals(Arrays.asList(new Point(0, 0), new Point(60, 0)), PathSmoother.filterPoints(points, 25));
        // An empty list gives an empty result.
        assertTrue(PathSmoother.filterPoints(new ArrayList<Point>(), 25).isEmpty());
    }

    @Test
    public void effectDrawsAlongASmoothedPath() {
        Path path = new Path();
        PathSmoother.buildSmoothPath(path, Arrays.asList(new Point(10, 80), new Point(30, 80)));
        // Two points are too few and leave the path empty.
        assertTrue(path.isEmpty());

        List<Point> points = new ArrayList<Point>();
        // This gives eight points, x 10 to 290 in steps of 40; y falls from 78 to 22 by integer
        // division, all inside the 100-pixel-high bitmap.
        for (int x = 10; x <= 290; x += 40) {
            points.add(new Point(x, 80 - x / 5));
        }
        PathSmoother.buildSmoothPath(path, points);
        assertTrue(!path.isEmpty());
        TextEffect effect = new BoundedText();
        effect.setColor(0, Color.BLUE);
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        // This draws along the path rather than at a point.
        effect.drawText(new Canvas(bitmap), path, "Along the path");
        assertTrue(Pixels.of(bitmap, Color.BLUE) > 100);
    }
}
