/*
 * Draws each word as an outline in color 1 under a fill in color 0. prepare configures both paints
 * and measures bounds, while drawAt and drawOnPath only reuse those paints, so prepare must run
 * first for each word.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

public class BoundedDoubleStrokeText extends TextEffect {

	private Paint fillPaint;
	private Paint strokePaint;
	/**
	 * Refilled by every prepare with the fill paint's bounds of the word plus two extra
	 * characters.
	 */
	Rect bounds = new Rect();
	
	public BoundedDoubleStrokeText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		return 2;
	}

	@Override
	protected void prepare(Canvas scene, String word) {
		int color = getColor(0);
		int color2 = getColor(1);
		
		// Only stroke width 1 is read, and it sets the outline.
		int width2 = getStrokeWidth(1);
		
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
		strokePaint.setStrokeWidth(width2);
		
		fillPaint.getTextBounds(word + "ab", 0, word.length()+ 2, bounds);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		canvas.drawTextOnPath(word, path, 0, 1, strokePaint);
		canvas.drawTextOnPath(word, path, 0, 1, fillPaint);
	}

	public void initPaints() {
		fillPaint = new Paint();
		strokePaint = new Paint();
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		// Outline goes before fill, so the fill covers the stroke's inner half.
		canvas.drawText(word, originX, originY, strokePaint);
		canvas.drawText(word, originX, originY, fillPaint);
	}

}
