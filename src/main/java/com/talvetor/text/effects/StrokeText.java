/*
 * Draws the word as an outline only, in color 0 at stroke width 0. prepare configures the single
 * paint, and both draw methods reuse it as prepare left it.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class StrokeText extends TextEffect {
	
	private Paint paint;
	
	public StrokeText() {
		super();
		initPaints();
	}

	@Override
	public int getLayerCount() {
		// One color and one stroke width are read in prepare.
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
		// Replaces the FILL style set just above, so the glyphs are outlined, not filled.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		// vOffset 1 moves the text one pixel below the path.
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
