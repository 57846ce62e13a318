/*
 * Draws a fill in color 0 over an outline in color 1 that casts a shadow in color 2. prepare
 * configures both paints and the bounds rectangle, and drawAt and drawOnPath reuse them for the
 * current word.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

public class ShadowStrokedText extends TextEffect {
	
	private Paint fillPaint;
	private Paint strokePaint;
	/**
	 * Overwritten on each prepare with the bounds of the word plus two appended characters.
	 */
	Rect bounds = new Rect();
	
	public ShadowStrokedText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		return 3;
	}

	@Override
	protected void prepare(Canvas scene, String word) {
		int color = getColor(0);
		
		int color2 = getColor(1);
		
		int color3 = getColor(2);
		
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
		// Blur radius and offsets scale with text size: at size 50 the radius is 10 and the shadow
		// sits 5 right and 5 down.
		strokePaint.setShadowLayer(getTextSize() / 5.0F, getTextSize() / 10.0F, getTextSize() / 10.0F, color3);
		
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
		// Only the stroke paint carries the shadow, and drawing it first keeps the fill above it.
		canvas.drawText(word, originX, originY, strokePaint);
		canvas.drawText(word, originX, originY, fillPaint);
	}
	
}
