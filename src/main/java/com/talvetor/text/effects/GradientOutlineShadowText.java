/*
 * Draws gradient-filled text inside a stroke in color 2 whose shadow uses color 3. prepare sets up
 * the stroke and fill paints and builds the vertical gradient from the text height. The draw
 * methods lay the stroke down before the fill, so the fill covers its inner half.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientOutlineShadowText extends TextEffect{	
	private Paint fillPaint = new Paint();
	private Paint strokePaint = new Paint();
	Rect bounds = new Rect();
	
	public GradientOutlineShadowText(){
		super();
		initPaints();
	}
	
	public void initPaints(){
		
	}
	
	@Override
	protected void prepare(Canvas canvas, String text) {
		//Get colors and stroke widths
		int fillColor = getColor(0);
		int fillColor2 = getColor(1);
		int strokeColor = getColor(2);
		int shadowColor = getColor(3);
		int outlineSize = getStrokeWidth(0);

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
		strokePaint.setColor(strokeColor);
		strokePaint.setTextAlign(Paint.Align.CENTER);
		strokePaint.setStyle(Paint.Style.STROKE);
		// Only the outer half of this stroke stays visible after the fill; a width of 8 leaves 4
		// px outside the glyphs.
		strokePaint.setStrokeWidth(outlineSize);
		
		float radius = getTextSize()/5f;
		float dx = getTextSize()/10f;
		float dy = getTextSize()/10f;
		
		// The shadow follows the stroke's shape. At text size 50 it has a 10 px blur and a 5 px
		// offset to the right and down.
		strokePaint.setShadowLayer(radius, dx, dy, shadowColor);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The gradient spans from canvas y=0 to the height of the text plus "ab", then mirrors, so
		// text far from y=0 shows a later band of it.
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
		// Returns 4, one for each color index read, 0 through 3.
		return 4;
	}
}
