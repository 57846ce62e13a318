/*
 * Draws text as an outer stroke in color 3 casting a shadow in color 4, an inner stroke in color 2
 * and a vertical gradient fill from color 0 to color 1. initPaints creates the paints, and prepare
 * configures them for a given string. The draw methods stack the layers bottom to top, so the
 * shadow lies beneath everything else.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class ShadowTripleOutlineGradientText extends TextEffect{	
	private Paint fillPaint;
	private Paint strokePaint;
	private Paint outlinePaint;
	Rect bounds = new Rect();
	
	public ShadowTripleOutlineGradientText(){
		super();
		initPaints();
	}
	
	public void initPaints(){
		// The paints are created here rather than at declaration, so a second call replaces them
		// with unconfigured ones until prepare runs again.
		fillPaint = new Paint();
		strokePaint = new Paint();
		outlinePaint = new Paint();
	}
	
	@Override
	protected void prepare(Canvas canvas, String text) {
		//Get colors and stroke widths
		int fillColor = getColor(0);
		int fillColor2 = getColor(1);
		int strokeColor = getColor(2);
		int outlineColor = getColor(3);
		int shadowColor = getColor(4);
		int strokeWidth = getStrokeWidth(0);
		int outlineWidth = getStrokeWidth(1);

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
		strokePaint.setStrokeWidth(strokeWidth);
		
		outlinePaint.setTypeface(getTypeface());
		outlinePaint.setAntiAlias(true);
		outlinePaint.setTextSize(getTextSize());
		outlinePaint.setColor(outlineColor);
		outlinePaint.setTextAlign(Paint.Align.CENTER);
		outlinePaint.setStyle(Paint.Style.STROKE);
		// The outer ring shows beyond the inner stroke by (outlineWidth - strokeWidth)/2 per side;
		// 12 and 6 give 3 px.
		outlinePaint.setStrokeWidth(outlineWidth);
		
		float radius = getTextSize()/5f;
		float dx = getTextSize()/10f;
		float dy = getTextSize()/10f;
		
		// The shadow comes only from the outer stroke. At text size 50 its blur radius is 10 and
		// it shifts 5 px right and 5 px down.
		outlinePaint.setShadowLayer(radius, dx, dy, shadowColor);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The span is the height of text plus "ab", so it is never zero for empty text. It runs
		// from canvas y=0 and mirrors after that.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		// All three passes use vOffset 1, one pixel below the path, so the layers stay aligned.
		canvas.drawTextOnPath(text, path, 0, 1, outlinePaint);  // Stroke outside
		canvas.drawTextOnPath(text, path, 0, 1, strokePaint);   // Outline from path
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);		// Gradient fill from path
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, outlinePaint);  // Outer stroke with shadow
		canvas.drawText(text, x, y, strokePaint);   // Inner stroke
		canvas.drawText(text, x, y, fillPaint);		// Gradient fill
	}

	@Override
	public int getLayerCount() {
		// Returns 5, one for each color index read, 0 through 4.
		return 5;
	}
}
