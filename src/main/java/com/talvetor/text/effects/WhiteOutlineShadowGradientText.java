/*
 * Draws text as a white outer stroke with a shadow in color 3, a stroke in color 2 and a vertical
 * gradient fill from color 0 to color 1. prepare configures the three reused paints for a given
 * string. The draw methods paint the shadowed outline first, then the stroke, then the fill, so
 * the shadow stays underneath.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class WhiteOutlineShadowGradientText extends TextEffect{	
	private Paint fillPaint = new Paint();
	private Paint strokePaint = new Paint();
	private Paint outlinePaint = new Paint();
	Rect bounds = new Rect();
	
	public WhiteOutlineShadowGradientText(){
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
		outlinePaint.setColor(Color.WHITE);
		outlinePaint.setTextAlign(Paint.Align.CENTER);
		outlinePaint.setStyle(Paint.Style.STROKE);
		// The white ring extends past the colored stroke by (outlineWidth - strokeWidth)/2, and it
		// vanishes when outlineWidth is no larger than strokeWidth.
		outlinePaint.setStrokeWidth(outlineWidth);
		
		// Shadow size scales with text size; at 60 px the blur is 12 and the offset is 6 px right
		// and 6 px down.
		float radius = getTextSize()/5f;
		float dx = getTextSize()/10f;
		float dy = getTextSize()/10f;
		
		outlinePaint.setShadowLayer(radius, dx, dy, shadowColor);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The span is the height of text plus "ab", kept nonzero for empty strings. It starts at
		// canvas y=0 and mirrors past the measured height.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		// Each pass draws one pixel below the path through vOffset 1, and identical offsets keep
		// the layers registered.
		canvas.drawTextOnPath(text, path, 0, 1, outlinePaint);  // Shadow stroke
		canvas.drawTextOnPath(text, path, 0, 1, strokePaint);     // Outline from path
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);		// Gradient fill from path
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, outlinePaint);  // Shadow stroke
		canvas.drawText(text, x, y, strokePaint);     // Outline
		canvas.drawText(text, x, y, fillPaint);		// Gradient fill
	}

	@Override
	public int getLayerCount() {
		// Returns 4, one for each color index prepare reads, 0 through 3.
		return 4;
	}
}
