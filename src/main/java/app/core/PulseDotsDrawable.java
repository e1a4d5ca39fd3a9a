/*
 * Animated drawable of two dots, each growing from nothing to full size and shrinking back over a
 * two-second cycle. The second dot's delay is set to half that cycle, so the two pulse in
 * alternation.
 */
package app.core;

import android.animation.ValueAnimator;
import android.os.Build;

public final class PulseDotsDrawable extends AnimationGroupBase {

    public final class PulseDot extends ChildAnimationBase {
        public PulseDot() {
            // An alpha of 153 out of 255 is 60% opacity. The scale starts at 0, so each dot is
            // invisible until its animation runs.
            setAlpha(153);
            setScale(0.0f);
        }

        @Override // app.core.ChildAnimationBase
        public ValueAnimator onCreateAnimation() {
            // Keyframes 0, 0.5 and 1 map to scales 0, 1 and 0, so at 1000 ms of the 2000 ms cycle
            // the dot is at full size.
            float[] fArr = {0.0f, 0.5f, 1.0f};
            return new AnimatorBuilder(this).scale(fArr, Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(0.0f)).duration(2000L).easeInOut(fArr).build();
        }
    }

    @Override // app.core.AnimationGroupBase
    public AnimatedChild[] onCreateChild() {
        return new AnimatedChild[]{new PulseDot(), new PulseDot()};
    }

    @Override // app.core.AnimationGroupBase
    public void onChildCreated(AnimatedChild... ls) {
        super.onChildCreated(ls);
        // Both branches offset the second dot by 1000 ms, half the 2000 ms cycle. API 24 and later
        // get the positive value, and older versions get -1000.
        if (Build.VERSION.SDK_INT >= 24) {
            ls[1].setAnimationDelay(1000);
        } else {
            ls[1].setAnimationDelay(-1000);
        }
    }
}
