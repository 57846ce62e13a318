package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import lib.common.fonts.FontManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the text effects. An effect configures its paints in prepare, tells how many colours it
 * reads in getLayerCount, and draws at a point (drawAt) or along a path (drawOnPath).
 */
public abstract class TextEffect implements Cloneable {

    /** Stroke widths read by getStrokeWidth, filled by initSizes. */
    protected List<Integer> sizes = new ArrayList<Integer>();
    /**
     * Five colours, indices 0 to 4. setColor replaces an entry and never grows the list, so an
     * index of 5 or more throws.
     */
    private List<Integer> colors = new ArrayList<Integer>(Arrays.asList(
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0xE5, 0x39, 0x35), Color.BLACK,
            Color.rgb(0x43, 0xA0, 0x47), Color.GRAY));
    /**
     * The size the text is measured at.
     */
    private float textSize = 40;
    /**
     * When null, getTypeface gives the default typeface.
     */
    private String fontName;
    /**
     * Empty until the first drawText measures some text.
     */
    private Rect bounds = new Rect();

    public TextEffect() {
        // Runs before subclass field initialisers, so an override of initSizes must not rely on
        // the subclass's own fields.
        initSizes();
    }

    /** Two widths, the second wider, so an outer outline shows past the inner stroke. */
    protected void initSizes() {
        sizes.add(4);
        sizes.add(8);
    }

    /** Sets up the paints for the text. */
    protected abstract void prepare(Canvas canvas, String text);

    /** The number of colours the effect reads. */
    public abstract int getLayerCount();

    /**
     * Equals the layer count unless a subclass overrides it.
     */
    public int getColorCount() {
        return getLayerCount();
    }

    protected abstract void drawAt(Canvas canvas, int x, int y, String text);

    protected abstract void drawOnPath(Canvas canvas, Path path, String text);

    /** Draws the text centred horizontally on x, with its baseline at y. */
    public void drawText(Canvas canvas, int x, int y, String text) {
        // Measuring comes first so that prepare can read getBounds for this text.
        measure(text);
        prepare(canvas, text);
        drawAt(canvas, x, y, text);
    }

    /** Draws the text along the path, such as one built by PathSmoother.buildSmoothPath. */
    public void drawText(Canvas canvas, Path path, String text) {
        // Measuring comes first so that prepare can read getBounds for this text.
        measure(text);
        prepare(canvas, text);
        drawOnPath(canvas, path, text);
    }

    private void measure(String text) {
        // A separate paint keeps measuring from changing the effect's drawing paints.
        Paint paint = new Paint();
        paint.setTypeface(getTypeface());
        paint.setTextSize(this.textSize);
        Rect measured = new Rect();
        // The text must not be null; text.length() throws on null.
        paint.getTextBounds(text, 0, text.length(), measured);
        // A new Rect replaces the old one, so a Rect handed out earlier by getBounds keeps its
        // values.
        this.bounds = measured;
    }

    /** The bounds of the text being drawn, measured with the current font and size. */
    public Rect getBounds() {
        return this.bounds;
    }

    public int getStrokeWidth(int index) {
        // Valid indices are 0 and 1 unless initSizes adds more.
        return this.sizes.get(index);
    }

    public int getColor(int index) {
        return this.colors.get(index);
    }

    public void setColor(int index, int color) {
        this.colors.set(index, color);
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getFontName() {
        return this.fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /** The typeface of the font name, or the default one when that font is not loaded. */
    public Typeface getTypeface() {
        // Before FontManager.getInstance has run, or for an unknown name, this is
        // Typeface.DEFAULT.
        return FontManager.getTypeface(this.fontName);
    }

    /** The class's simple name; preview files and drawables are named after it, lower-cased. */
    public String getName() {
        // Renaming a subclass renames its preview file.
        return getClass().getSimpleName();
    }

    /** The copy has its own colour and width lists, so editing it leaves this effect alone. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone is shallow, so the lists are copied below. bounds stays shared until the
        // next measure replaces it.
        TextEffect copy = (TextEffect) super.clone();
        copy.colors = new ArrayList<Integer>(this.colors);
        copy.sizes = new ArrayList<Integer>(this.sizes);
        return copy;
    }

    /** A new instance of each effect. */
    public static List<TextEffect> getAll() {
        // Fresh instances on each call, so changing one list's effects leaves later lists
        // untouched.
        return new ArrayList<TextEffect>(Arrays.asList(
                new BoundedText(), new StrokeText(), new ShadowText(), new EmbossText(),
                new BoundedStrokedText(), new BoundedDoubleStrokeText(), new StrokedFillText(),
                new ShadowStrokedText(), new GradientText(), new GradientPlainText(),
                new GradientShadowText(), new GradientOutlineText(), new GradientFillShadowText(),
                new GradientOutlineShadowText(), new GradientTripleOutlineText(),
                new ShadowTripleOutlineGradientText(), new BlackOutlineGradientText(),
                new BlackOutlineShadowGradientText(), new WhiteOutlineGradientText(),
                new WhiteOutlineShadowGradientText()));
    }
}
