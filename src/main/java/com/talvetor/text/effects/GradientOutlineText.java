/*
 * Draws text as a stroke in color 2 under a fill that shades vertically from color 0 to color 1.
 * prepare configures the two reused paints and the gradient for a string, and drawAt or drawOnPath
 * then paints the stroke before the fill.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientOutlineText extends TextEffect{	
	private Paint fillPaint = new Paint();
	private Paint strokePaint = new Paint();
	Rect bounds = new Rect();
	
	public GradientOutlineText(){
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
		// Because the fill is drawn over this stroke, only half its width shows outside the
		// glyphs; a width of 6 leaves a 3 px rim.
		strokePaint.setStrokeWidth(outlineSize);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// Measuring text plus "ab" keeps the height nonzero when text is empty. The gradient
		// begins at canvas y=0, so with a height of 30 it returns to color 0 at y=60.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		canvas.drawTextOnPath(text, path, 0, 1, strokePaint);
		// Both passes use hOffset 0 and vOffset 1, one pixel below the path, so the fill lands
		// exactly on the stroke.
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, strokePaint);
		canvas.drawText(text, x, y, fillPaint);
	}

	@Override
	public int getLayerCount() {
		// Returns 3, matching color indices 0 to 2.
		return 3;
	}
}
