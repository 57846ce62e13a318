/*
 * Draws gradient-filled text that casts a blurred shadow in color 2. The shadow and the gradient
 * both sit on a single paint, so prepare configures everything and each draw method needs only one
 * pass.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

public class GradientShadowText extends TextEffect{	
	private Paint fillPaint = new Paint();
	Rect bounds = new Rect();
	
	public GradientShadowText(){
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
		int shadowColor = getColor(2);

		//Paint configurations
		fillPaint.setTypeface(getTypeface());
		fillPaint.setAntiAlias(true);
		fillPaint.setTextSize(getTextSize());
		fillPaint.setTextAlign(Paint.Align.CENTER);
		fillPaint.setColor(fillColor);
		fillPaint.setStyle(Paint.Style.FILL);
		
		float radius = getTextSize()/5f;
		float dx = getTextSize()/10f;
		float dy = getTextSize()/10f;
		
		// The shadow is set on the gradient paint itself, so one draw produces both. At text size
		// 40 it blurs by 8 and shifts 4 px right and 4 px down.
		fillPaint.setShadowLayer(radius, dx, dy, shadowColor);
		
		//We need the height of our text to create our gradient
		fillPaint.getTextBounds(text + "ab", 0, text.length()+2, bounds);
		
		//Create our gradient from top to the height of the text
		Shader shader = new LinearGradient(0, 0, 0, bounds.height(), fillColor, fillColor2, Shader.TileMode.MIRROR);
		// The span is the height of text plus "ab", which stays nonzero for empty text, measured
		// from canvas y=0 and mirrored beyond.
		fillPaint.setShader(shader);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String text) {
		canvas.drawTextOnPath(text, path, 0, 1, fillPaint);
	}

	@Override
	protected void drawAt(Canvas canvas, int x, int y, String text) {
		canvas.drawText(text, x, y, fillPaint);
	}

	@Override
	public int getLayerCount() {
		// Returns 3 to match color indices 0 to 2, even though only one pass is drawn.
		return 3;
	}
}
