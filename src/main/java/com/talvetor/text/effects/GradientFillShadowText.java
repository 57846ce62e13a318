/*
 * Draws gradient-filled text over a solid copy in color 2 that casts a blurred, offset shadow of
 * that same color. prepare configures both paints for a given string, and the draw methods paint
 * the shadowed copy first and the gradient fill on top at the same spot.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientFillShadowText extends TextEffect{	
	private Paint fillPaint = new Paint();
	private Paint strokePaint = new Paint();
	Rect bounds = new Rect();
	
	public GradientFillShadowText(){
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
		int strokeColor = getColor(2);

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
		strokePaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setColor(strokeColor);
		// This paint fills rather than strokes, so wherever the gradient fill is opaque it hides
		// this copy and mainly the shadow stays visible.
		strokePaint.setStyle(Paint.Style.FILL);
		
		float radius = getTextSize()/5f;
		float dx = getTextSize()/10f;
		float dy = getTextSize()/10f;
		
		// At a text size of 40 the shadow blurs by 8 and shifts 4 px right and 4 px down.
		strokePaint.setShadowLayer(radius, dx, dy, strokeColor);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The gradient runs in canvas coordinates from y=0 to the measured height and mirrors
		// beyond it. The "ab" suffix keeps that height nonzero for empty text.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		canvas.drawTextOnPath(text, path, 0, 1, strokePaint);
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, strokePaint);
		canvas.drawText(text, x, y, fillPaint);
	}

	@Override
	public int getLayerCount() {
		// Returns 3, matching color indices 0 to 2, rather than the two draw passes.
		return 3;
	}
}
