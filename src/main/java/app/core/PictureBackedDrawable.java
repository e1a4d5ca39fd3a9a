/*
 * Drawable that paints a recorded Picture into its current bounds, reporting the picture's own
 * width and height as its intrinsic size.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class PictureBackedDrawable extends Drawable {
    public final Picture picture;

    public PictureBackedDrawable(Picture picture) {
        Intrinsics.checkNotNullParameter(picture, "picture");
        this.picture = picture;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so callers cannot assume the drawable covers its bounds.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);
        // After the translate, bounds (10,20)-(110,70) give a 100 by 50 destination rect at
        // (10,20), and drawPicture stretches the picture to that size.
        canvas.drawPicture(this.picture, new Rect(0, 0, bounds.width(), bounds.height()));
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.picture.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.picture.getHeight();
    }
}
