package com.talvetor.text;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.talvetor.text.effects.TextEffect;

/**
 * View that draws its text with the current TextEffect, centered on the view.
 */
public class TextPreview extends View {

    private String text;
    private TextEffect style;

    public TextPreview(Context context) {
        super(context);
    }

    public TextPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     *  Returns the currently set text effect style
     *  @return
     *      the text effect currently set
     */
    public TextEffect getStyle() {
        return this.style;
    }

    /**
     * Returns the text used to draw onto the Canvas
     * @return
     *      the text to be drawn
     */
    public String getText() {
        return this.text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a style is set. The text may be null and is passed on unchanged.
        if(this.style != null) {
            // The size is reset from the dimension resource on every draw, so a size carried over
            // by setStyle only lasts until the next draw.
            this.style.setTextSize(getResources().getDimension(R.dimen.textPreviewSize));
            this.style.drawText(canvas, getWidth()/2, getHeight()/2, this.text);
        }
    }

    /**
     * Set the text effect style to used
     * @param style
     *      the effect style to be used for drawing text
     */
    public void setStyle(TextEffect style) {
        // When a style was already set, its font, size and five colours are copied onto the new
        // one, so switching effects keeps the user's choices. Once a style is set, null must not
        // be passed.
        String font = null;
        float size = 20;
        Integer color1 = null, color2 = null, color3 = null, color4 = null, color5 = null;
        boolean set = false;
        if(this.style != null) {
            set = true;
            font = this.style.getFontName();
            size = this.style.getTextSize();
            color1 = this.style.getColor(0);
            color2 = this.style.getColor(1);
            color3 = this.style.getColor(2);
            color4 = this.style.getColor(3);
            color5 = this.style.getColor(4);
        }
        // The new style object is kept by reference and modified in place.
        this.style = style;
        if(set) {
            this.style.setFontName(font);
            this.style.setTextSize(size);
            this.style.setColor(0, color1);
            this.style.setColor(1, color2);
            this.style.setColor(2, color3);
            this.style.setColor(3, color4);
            this.style.setColor(4, color5);
        }
    }

    /**
     * Set the text to be drawn onto the view
     * @param text
     *      the text to be drawn on the view
     */
    public void setText(String text) {
        this.text = text;
    }

}
