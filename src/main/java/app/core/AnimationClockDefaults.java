/*
 * Calls setStateParameters on a ComposeAnimationClock after applying defaults: a non-null handler
 * throws, and the mask can replace the parameters with null.
 */
package app.core;

import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;

public final class AnimationClockDefaults {
    public static void setStateParametersDefault(ComposeAnimationClock clock, Object stateObj, Object parametersObj, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStateParameters");
        }
        // Bit 2 set, as in mask 2 or 3, means the passed parametersObj is discarded and null is
        // used instead.
        if ((mask & 2) != 0) {
            parametersObj = null;
        }
        clock.setStateParameters(stateObj, parametersObj);
    }
}
