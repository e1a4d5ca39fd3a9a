/*
 * Drawable that keeps its drawing area square and animates a flip over 1.2 s: it turns to -180
 * degrees around X in the first half, then around Y in the second.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class RotatingSpinnerDrawable extends AnimatedDrawableBase {
    @Override
    public final void onBoundsChange(Rect rect) {
        setDrawBounds(clipSquare(rect));
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        float[] fArr = {0.0f, 0.5f, 1.0f};
        return new AnimatorBuilder(this).rotateX(fArr, 0, -180, -180).rotateY(fArr, 0, 0, -180).duration(1200L).easeInOut(fArr).build();
    }
}
