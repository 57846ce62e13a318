/*
 * Draws the word in one filled paint and keeps its measured bounds. prepare must run before either
 * draw method, since the paint is configured only there.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Single filled paint in color 0, recording text bounds on each prepare.
 */
public class BoundedText extends TextEffect {

	private Paint paint;
	/**
	 * Holds the bounds of the word with two characters appended, overwritten on each prepare.
	 */
	Rect bounds = new Rect();
	
	public BoundedText() {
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
		
		paint.setTypeface(getTypeface());
		paint.setAntiAlias(true);
		paint.setTextSize(getTextSize());
		paint.setTextAlign(Align.CENTER);
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		
		paint.getTextBounds(word + "ab", 0, word.length()+ 2, bounds);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		// vOffset 1 shifts the text one pixel below the path.
		canvas.drawTextOnPath(word, path, 0, 1, paint);
	}

	public void initPaints() {
		paint = new Paint();
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		// Uses the paint as last configured by prepare.
		canvas.drawText(word, originX, originY, paint);
	}
	
}
