/*
 * Base for drawable shapes that share one anti-aliased Paint. setColor and setAlpha both recompute
 * useColor, and the draw entry point a loads useColor into the paint just before handing it to the
 * subclass's drawShape.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class ColorAlphaShape extends AnimatedChild {
    public int color;
    public final Paint paint;
    public int useColor;

    public abstract void drawShape(Canvas canvas, Paint paint);

    public ColorAlphaShape() {
        // Starts from -1, which is opaque white (0xFFFFFFFF). This runs before the paint exists,
        // which works because setColor only touches the int fields.
        setColor(-1);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        paint.setColor(this.useColor);
    }

    @Override
    public int getColor() {
        return this.color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        updateUseColor();
    }

    public int getUseColor() {
        return this.useColor;
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        updateUseColor();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void a(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(this.useColor);
        drawShape(canvas, paint);
    }

    // Scales the color's own alpha by the shape's alpha, keeping the RGB part.
    public final void updateUseColor() {
        int shiftedAlpha = getAlpha();
        // Adding alpha >> 7 turns 255 into 256, so a full alpha keeps the color's own alpha. For
        // alpha 128 and color alpha 255, (128+1)*255 = 32895, and >> 8 gives 128.
        int shiftedAlpha2 = (shiftedAlpha + (shiftedAlpha >> 7)) * (this.color >>> 24);
        this.useColor = (shiftedAlpha2 >> 8) << 24 | ((this.color << 8) >>> 8);
    }
}
