/*
 * Android Interpolator that starts fast and eases to a stop along a cubic curve.
 */
package app.core;

import android.view.animation.Interpolator;

public final class EaseOutCubicInterpolator implements Interpolator {
    public EaseOutCubicInterpolator() {
    }

    @Override
    public final float getInterpolation(float input) {
        // Shifting the input by one makes (t-1)^3+1 map 0 to 0 and 1 to 1; for example, 0.5 gives
        // -0.125+1 = 0.875.
        --input;
        return input * input * input + 1.0F;
    }
}
