/*
 * Drawable made of four DotAnimation children placed around the center of a square. onBoundsChange
 * gives every child the same top-left quarter, with its pivot at that quarter's inner corner.
 * drawChild then rotates the canvas by 45, 135, 225 and 315 degrees before drawing each child, so
 * the quarters land in four different spots, and staggered delays make the dots fade and flip in
 * turn.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class RotatingDotsDrawable extends AnimationGroupBase {
    @Override
    public void drawChild(Canvas canvas) {
        Rect rect = clipSquare(getBounds());
        for (int i = 0; i < getChildCount(); ++i) {
            // Saving and restoring around each child keeps the rotations from accumulating from
            // one child to the next.
            int j = canvas.save();
            canvas.rotate(45 + 90 * i, rect.centerX(), rect.centerY());
            getChildAt(i).draw(canvas);
            canvas.restoreToCount(j);
        }
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect rect = clipSquare(bounds);

        int length = Math.min(rect.width(), rect.height());
        // A 100 by 100 square at (0, 0) gives an offset of 50, bounds (0, 0, 51, 51) and a pivot
        // at (51, 51).
        int offset = length / 2;
        int right = rect.left + offset + 1;
        int bottom = rect.top + offset + 1;

        for (int i = 0; i < getChildCount(); ++i) {
            AnimatedChild d = getChildAt(i);
            d.setDrawBounds(rect.left, rect.top, right, bottom);
            d.setPivotX(d.getDrawBounds().right);
            d.setPivotY(d.getDrawBounds().bottom);
        }
    }

    @Override
    public AnimatedChild[] onCreateChild() {
        DotAnimation[] children = new DotAnimation[4];
        for (int i = 0; i < children.length; ++i) {
            DotAnimation a = new DotAnimation();
            // The starting alpha of 0 and X rotation of -180 match the first keyframe values.
            a.setAlpha(0);
            a.setRotateX(-180);

            children[i] = a;

            // The delays are 0, 300, 600 and 900 on Android N and later, and -1200, -900, -600 and
            // -300 below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                a.setAnimationDelay(i * 300);
            else
                a.setAnimationDelay(i * 300 - 1200);
        }
        return children;
    }

    public final class DotAnimation extends AnimatedDrawableBase {
        @Override
        public ValueAnimator onCreateAnimation() {
            // Over the 2400 duration, each dot fades in between fractions 0.1 and 0.25 (240 to
            // 600) while flipping on X from -180 to 0. It then holds until 0.75 and fades out by
            // 0.9 (1800 to 2160) while turning on Y to 180.
            float[] keyframes = {0, .1f, .25f, .75f, .9f, 1.0f};
            return new AnimatorBuilder(this)
                    .alpha(keyframes, 0, 0, 255, 255, 0, 0)
                    .rotateX(keyframes, -180, -180, 0, 0, 0, 0)
                    .rotateY(keyframes, 0, 0, 0, 0, 180, 180)
                    .duration(2400)
                    .interpolator(new LinearInterpolator())
                    .build();
        }
    }
}
