package lib.common.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A sticker placed with its centre at X and Y, scaled and rotated by its draw matrix.
 */
public abstract class AbstractSticker {

    /** Scratch matrix for mapping the sticker's corners. */
    protected Matrix mapMatrix = new Matrix();
    /** The unmapped rectangle whose corners getRectPolygon maps. */
    protected RectF baseRect = new RectF();
    /** The stroke that drawWithBorder draws around the sticker. */
    protected Paint borderPaint = new Paint();
    /**
     * getDrawMatrix hands out this object itself, so callers that change it change the sticker.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * The sticker's centre, in pixels.
     */
    private int x, y;
    /**
     * 1 means unscaled.
     */
    private float scale = 1.0f;
    /**
     * In degrees; a Shape's rotation of 90 loads as 90.
     */
    private float rotation;

    public AbstractSticker() {
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        // A 4-pixel stroke; BitmapStickerTest expects more than 4 * 80 border pixels.
        this.borderPaint.setStrokeWidth(4);
        // BitmapStickerTest counts pixels of this exact colour as border.
        this.borderPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    public abstract Rect getBounds();

    protected abstract Polygon getCornerPolygon();

    protected abstract Polygon getRectPolygon();

    public abstract void updateMatrix();

    public abstract void draw(Canvas canvas);

    public abstract void drawWithBorder(Canvas canvas);

    public Matrix getDrawMatrix() {
        return this.drawMatrix;
    }

    public int getX() {
        return this.x;
    }

    public void setX(int x) {
        // This only stores the value; the draw matrix is left as it is.
        this.x = x;
    }

    public int getY() {
        return this.y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        // This only stores the value; the draw matrix is left as it is.
        this.scale = scale;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        // This only stores the value; the draw matrix is left as it is.
        this.rotation = rotation;
    }
}
