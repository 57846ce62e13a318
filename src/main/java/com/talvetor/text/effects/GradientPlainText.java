/*
 * Draws text in one pass with a fill that shades vertically from color 0 to color 1. prepare sets
 * the paint and gradient for a given string, and the draw methods use that paint as prepared.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientPlainText extends TextEffect{	
	private Paint fillPaint = new Paint();
	Rect bounds = new Rect();
	
	public GradientPlainText(){
		super();
		initPaints();
	}
	
	public void initPaints(){
		
	}
	
	@Override
	protected void prepare(Canvas canvas, String text) {
		//Get colors
		int fillColor = getColor(0);
		int fillColor2 = getColor(1);

		//Paint configurations
		fillPaint.setTypeface(getTypeface());
		fillPaint.setAntiAlias(true);
		fillPaint.setTextSize(getTextSize());
		fillPaint.setTextAlign(Paint.Align.CENTER);
		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The gradient spans from canvas y=0 to the height of text plus "ab" and mirrors past it.
		// A height of 40 gives color 1 at y=40 and color 0 again at y=80.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		// With CENTER alignment, x is the horizontal middle of the text and y is its baseline.
		canvas.drawText(text, x, y, fillPaint);
	}

	@Override
	public int getLayerCount() {
		// Returns 2, the number of color indices prepare reads.
		return 2;
	}
}
