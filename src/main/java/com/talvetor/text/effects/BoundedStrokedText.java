/*
 * Draws outlined, filled text: the stroke paint in color 1 at stroke width 0, then the fill paint
 * in color 0 on top. prepare sets both paints and the bounds rectangle, and both draw methods
 * depend on it having run for the current word.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Filled text over an outline in color 1, with bounds measured on each prepare.
 */
public class BoundedStrokedText extends TextEffect {

	private Paint fillPaint;
	private Paint strokePaint;
	Rect bounds = new Rect();
	
	public BoundedStrokedText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		// Matches the two colors read in prepare.
		return 2;
	}

	@Override
	protected void prepare(Canvas scene, String word) {
		int color = getColor(0);
		int color2 = getColor(1);
		
		int width = getStrokeWidth(0);
		
		fillPaint.setTypeface(getTypeface());
		fillPaint.setAntiAlias(true);
		fillPaint.setTextSize(getTextSize());
		fillPaint.setTextAlign(Align.CENTER);
		fillPaint.setColor(color);
		fillPaint.setStyle(Style.FILL);
		
		strokePaint.setTypeface(getTypeface());
		strokePaint.setAntiAlias(true);
		strokePaint.setTextSize(getTextSize());
		strokePaint.setColor(color2);
		strokePaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(width);
		
		// Measures word + "ab" through end index length + 2, so a word like "Hi" is measured as
		// "Hiab" over indices 0 to 4.
		fillPaint.getTextBounds(word + "ab", 0, word.length()+ 2, bounds);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		// vOffset 1 places the glyphs one pixel below the path, and the fill drawn second hides
		// the inner half of the stroke.
		canvas.drawTextOnPath(word, path, 0, 1, strokePaint);
		canvas.drawTextOnPath(word, path, 0, 1, fillPaint);
	}

	public void initPaints() {
		fillPaint = new Paint();
		strokePaint = new Paint();
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		canvas.drawText(word, originX, originY, strokePaint);
		canvas.drawText(word, originX, originY, fillPaint);
	}

}
