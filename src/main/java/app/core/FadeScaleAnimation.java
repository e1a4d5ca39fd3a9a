/*
 * Builds a one-second animator that grows the target from scale 0 to full size while alpha falls
 * from 255 to 0.
 */
package app.core;

import android.animation.ValueAnimator;

public final class FadeScaleAnimation extends BaseScaleAnimation {
    public FadeScaleAnimation() {
        setScale(0.0f);
    }

    @Override // app.core.BaseScaleAnimation
    public ValueAnimator onCreateAnimation() {
        // Keyframe fractions shared by the scale, the alpha and the interpolator: at 0.7 of the
        // run the scale has reached 1 and alpha is 178.
        float[] floats = new float[]{0f, 0.7f, 1f};
        return new AnimatorBuilder(this)
                .scale(floats, 0f, 1f, 1f)
                .alpha(floats, 255, 178, 0)
                .duration(1000L)
                .interpolator(FractionInterpolator.pathInterpolator(0.21f, 0.53f, 0.56f, 0.8f, floats))
                .build();
    }
}
