/*
 * Supplies an ease-in-out cubic Bezier animation interpolator with control points (0.42, 0) and
 * (0.58, 1).
 */
package app.core;
import androidx.core.view.animation.PathInterpolatorCompat;

import android.view.animation.Interpolator;

public final class EasingInterpolators {
    public static Interpolator inOut() {
        Interpolator interpolator = PathInterpolatorCompat.create(0.42F, 0.0F, 0.58F, 1.0F);
        return interpolator;
    }

}
