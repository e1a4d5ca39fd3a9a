/*
 * Builds a ring spinner of twelve circles, each of which flashes to full opacity and fades out
 * over a 1200 ms cycle, staggered by 100 ms so the bright spot moves around the ring.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;

/**
 * Fading Circle Indicator
 */

public final class FadingCircleIndicator extends IndicatorBase {

    @Override
    public AnimatedChild[] onCreateChild() {
        FadingCircle[] circles = new FadingCircle[12];
        for (int i = 0; i < circles.length; i++) {
            FadingCircle circle = new FadingCircle();
            circle.setAlpha(0);
            circles[i] = circle;
            // On N and later the delays are 0, 100, …, 1100 ms; before N they are the same offsets
            // minus a full cycle, e.g. circle 3 gets 300 − 1200 = −900.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                circle.setAnimationDelay(i * 100);
            } else {
                circle.setAnimationDelay(i * 100 - 1200);
            }
        }
        return circles;
    }

    public final class FadingCircle extends ChildAnimationBase {
        @Override
        public ValueAnimator onCreateAnimation() {
            // Alpha stays 0 until 39% of the cycle (about 468 ms), jumps to 255 at 40% (480 ms),
            // then fades back to 0 at 1200 ms.
            final float[] FRACTIONS = new float[]{0f, 0.39f, 0.4f, 1f};
            return new AnimatorBuilder(this)
                    .alpha(FRACTIONS, new Integer[]{0, 0, 255, 0})
                    .duration(1200)
                    .easeInOut(FRACTIONS)
                    .build();
        }
    }
}
