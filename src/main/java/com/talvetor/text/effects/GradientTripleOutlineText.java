/*
 * Draws text as an outer stroke in color 3, an inner stroke in color 2 and a vertical gradient
 * fill from color 0 to color 1. The paints are created in initPaints and configured per string in
 * prepare. The draw methods then stack outer stroke, inner stroke and fill so that each covers the
 * inner part of the one before.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientTripleOutlineText extends TextEffect{	
	private Paint fillPaint;
	private Paint strokePaint;
	private Paint outlinePaint;
	/**
	 * Reused on every prepare call; its height sets the gradient span.
	 */
	Rect bounds = new Rect();
	
	public GradientTripleOutlineText(){
		super();
		initPaints();
	}
	
	/**
	 * Creates fresh, unconfigured paints. Calling it again discards prepare's settings, so prepare
	 * must run before the next draw.
	 */
	public void initPaints(){
		fillPaint = new Paint();
		strokePaint = new Paint();
		outlinePaint = new Paint();
	}
	
	@Override
	protected void prepare(Canvas canvas, String text) {
		//Get colors and stroke widths
		int fillColor = getColor(0);
		int fillColor2 = getColor(1);
		int strokeColor = getColor(2);
		int outlineColor = getColor(3);
		int strokeWidth = getStrokeWidth(0);
		int outlineWidth = getStrokeWidth(1);

		//Paint configurations
		fillPaint.setTypeface(getTypeface());
		fillPaint.setAntiAlias(true);
		fillPaint.setTextSize(getTextSize());
		fillPaint.setTextAlign(Paint.Align.CENTER);
		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL);
		
		strokePaint.setTypeface(getTypeface());
		strokePaint.setAntiAlias(true);
		strokePaint.setTextSize(getTextSize());
		strokePaint.setColor(strokeColor);
		strokePaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(strokeWidth);
		
		// Both strokes are centered on the glyph edge, so this outer ring shows past the inner
		// stroke by (outlineWidth - strokeWidth)/2. Widths 10 and 4 leave 3 px, and an outline no
		// wider than the inner stroke is hidden.
		outlinePaint.setTypeface(getTypeface());
		outlinePaint.setAntiAlias(true);
		outlinePaint.setTextSize(getTextSize());
		outlinePaint.setColor(outlineColor);
		outlinePaint.setTextAlign(Paint.Align.CENTER);
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(outlineWidth);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// Appending "ab" keeps the height nonzero for empty text. The gradient starts at canvas
		// y=0 and mirrors, so a 40 px span repeats every 80 px.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		canvas.drawTextOnPath(text, path, 0, 1, outlinePaint);	// Outer stroke from path
		canvas.drawTextOnPath(text, path, 0, 1, strokePaint);     // Inner outline from path
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);		// Gradient fill from path

	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, outlinePaint);	// Outer stroke
		canvas.drawText(text, x, y, strokePaint);     // Inner outline
		canvas.drawText(text, x, y, fillPaint);		// Gradient fill
	}

	@Override
	public int getLayerCount() {
		// Returns 4, one for each color index read, 0 through 3.
		return 4;
	}
}
