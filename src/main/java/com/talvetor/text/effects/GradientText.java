/*
 * Paints text with a shader built in prepare from getBounds(). The draw methods only apply that
 * paint, so prepare must run first.
 */
package com.talvetor.text.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * Fills text with a fixed five-color rainbow gradient. It reads no configured colors, so
 * getLayerCount returns 0.
 */
public class GradientText extends TextEffect {
	/**
	 * Created inline, as this class has no constructor.
	 */
	private Paint paint = new Paint();
	
	@Override
	public int getLayerCount() {
		return 0;
	}
	
	private int[] getColors() {
		return new int[] {Color.RED,Color.YELLOW,Color.GREEN,Color.BLUE,Color.MAGENTA};
	}
	
	@Override
	protected void prepare(Canvas scene, String word) {
		int[] colors = getColors();
		
		paint.setTypeface(getTypeface());
		paint.setAntiAlias(true);
		paint.setTextSize(getTextSize());
		paint.setTextAlign(Align.CENTER);
		paint.setStyle(Style.FILL);
		
		// Null positions spread the five colors evenly: with a width of 200 they fall at 0, 50,
		// 100, 150 and 200, and MIRROR reflects the ramp beyond that length.
		Shader linearGrad = new LinearGradient(0, 0, 0, getBounds().width(), colors, null, Shader.TileMode.MIRROR);

        Matrix matrix = new Matrix();
        // Rotates the vertical gradient 90 degrees about the origin so the colors change
        // horizontally across the text.
        matrix.setRotate(90);
        linearGrad.setLocalMatrix(matrix);

        paint.setShader(linearGrad);
	}

	@Override
	protected void drawOnPath(Canvas canvas, Path path, String word) {
		canvas.drawTextOnPath(word, path, 0, 1, paint);
	}

	@Override
	protected void drawAt(Canvas canvas, int originX, int originY, String word) {
		canvas.drawText(word, originX, originY, paint);
	}
	
}
