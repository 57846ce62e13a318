/*
 * Checks that TextPreview.setStyle passes the font name, text size and five colours of the style
 * it already shows to the newly set style. It then checks that the preview draws with them. The
 * preview, both styles and the expected colours are all set up inside the single test.
 */
package com.talvetor.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.talvetor.text.effects.ShadowText;
import com.talvetor.text.effects.StrokeText;
import com.talvetor.text.effects.TextEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextPreviewTest {

    /**
     * These five colours are written to slots 0 to 4 and then compared slot by slot.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};

    @Test
    public void newStyleTakesOverFontSizeAndColoursAndIsDrawn() {
        TextPreview preview = new TextPreview(RuntimeEnvironment.getApplication());
        TextEffect first = new ShadowText();
        first.setFontName("DejaVuSerif");
        first.setTextSize(12);
        for (int i = 0; i < COLOURS.length; i++) {
            first.setColor(i, COLOURS[i]);
        }
        TextEffect next = new StrokeText();
        preview.setStyle(first);
        // Setting the first style leaves its size at 12, and next still has no font name, so
        // nothing is copied before next is set.
        assertEquals(12, first.getTextSize(), 0);
        assertNull(next.getFontName());

        preview.setStyle(next);
        assertEquals("DejaVuSerif", next.getFontName());
        assertEquals(12, next.getTextSize(), 0);
        for (int i = 0; i < COLOURS.length; i++) {
            assertEquals(COLOURS[i], next.getColor(i));
        }

        preview.setText("Preview");
        // The exact 300x100 measure and layout give the view its size before draw.
        preview.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 300, 100);
        Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        // Red sat in slot 0 of the first style, so red pixels show that next draws with the
        // colours it took over.
        assertTrue(Pixels.of(bitmap, Color.RED) > 50);
    }
}
