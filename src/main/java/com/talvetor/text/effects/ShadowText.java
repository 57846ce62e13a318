/*
 * Draws the word filled in color 0 with a drop shadow in color 1 and keeps its bounds. prepare
 * sets the paint and bounds that both draw methods then use.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;

public class ShadowText extends TextEffect {
	
	private Paint paint;
	Rect bounds = new Rect();
	
	public ShadowText() {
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
		
		paint.setTypeface(getTypeface());
		paint.setAntiAlias(true);
		paint.setTextSize(getTextSize());
		paint.setTextAlign(Align.CENTER);
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		
		// The radius is a fifth of the text size and each offset a tenth, so size 40 gives radius
		// 8 and a shadow 4 right and 4 down.
		paint.setShadowLayer(getTextSize() / 5.0F, getTextSize() / 10.0F, getTextSize() / 10.0F, color2);
		
		paint.getTextBounds(word + "ab", 0, word.length()+ 2, bounds);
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
