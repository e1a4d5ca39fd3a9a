/*
 * Static pass-throughs to WindowInsets.Builder and WindowInsetsAnimation, parts of the platform's
 * type-mask insets API available from API level 30; noOp does nothing.
 */
package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsHelper
{
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets)
    {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound)
    {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noOp()
    {
    }

    /**
     * typeMask selects inset types from WindowInsets.Type, and durationMillis is the animation
     * length in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis)
    {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets)
    {
        builder.setInsets(typeMask, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int types, boolean visible)
    {
        builder.setVisible(types, visible);
    }
}
