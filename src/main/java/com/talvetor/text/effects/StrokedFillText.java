/*
 * Draws each word as two stacked outlines, strokePaint in color 1 under fillPaint in color 0, each
 * with its own stroke width. prepare sets both paints, and the draw methods reuse them in that
 * order.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class StrokedFillText extends TextEffect {
	
	private Paint fillPaint;
	private Paint strokePaint;
	
	public StrokedFillText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		// Matches the two colors and two stroke widths read in prepare.
		return 2;
	}

	@Override
	protected void prepare(Canvas scene, String word) {
		int color = getColor(0);
		int color2 = getColor(1);
		
		int width = getStrokeWidth(0);
		int width2 = getStrokeWidth(1);
		
		fillPaint.setAntiAlias(true);
		fillPaint.setTextSize(getTextSize());
		fillPaint.setTypeface(getTypeface());
		fillPaint.setTextAlign(Align.CENTER);
		fillPaint.setColor(color);
		fillPaint.setStyle(Style.FILL);
		// Despite the field name, this STROKE call replaces FILL, so fillPaint also draws an
		// outline, at stroke width 0.
		fillPaint.setStyle(Paint.Style.STROKE);
		fillPaint.setStrokeWidth(width);
		
		strokePaint.setTypeface(getTypeface());
		strokePaint.setAntiAlias(true);
		strokePaint.setTextSize(getTextSize());
		strokePaint.setColor(color2);
		strokePaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(width2);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		canvas.drawTextOnPath(word, path, 0, 1, strokePaint);
		canvas.drawTextOnPath(word, path, 0, 1, fillPaint);
	}

	@Override
	protected void initSizes() {
		// Two entries, matching the two layers that getLayerCount reports.
		sizes.add(3);
		sizes.add(6);
	}

	public void initPaints() {
		fillPaint = new Paint();
		strokePaint = new Paint();
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		// Order matters: the paint drawn second covers the first where their outlines overlap.
		canvas.drawText(word, originX, originY, strokePaint);
		canvas.drawText(word, originX, originY, fillPaint);
	}
	
}
