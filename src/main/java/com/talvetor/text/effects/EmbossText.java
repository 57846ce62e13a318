/*
 * Draws the word as an embossed outline in color 0 at stroke width 0. prepare resets the paint's
 * settings and attaches a new emboss filter on every call, and the draw methods use that paint
 * unchanged.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class EmbossText extends TextEffect {
	
	private Paint paint;
	
	public EmbossText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		return 1;
	}

	@Override
	protected void prepare(Canvas scene, String word) {
		int color = getColor(0);
		int width = getStrokeWidth(0);
		
		paint.setTypeface(getTypeface());
		paint.setAntiAlias(true);
		paint.setTextSize(getTextSize());
		paint.setTextAlign(Align.CENTER);
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		// This STROKE call replaces the FILL set just before, so only the outline is drawn.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		
		// The arguments are the light direction vector, ambient 0.8, specular 3 and blur radius 3.
		EmbossMaskFilter emf = new EmbossMaskFilter(new float[] {0, 1, .5f}, 0.8f, 3, 3);
		paint.setMaskFilter(emf);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		canvas.drawTextOnPath(word, path, 0, 1, paint);
	}

	public void initPaints() {
		paint = new Paint();
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		canvas.drawText(word, originX, originY, paint);
	}

}
