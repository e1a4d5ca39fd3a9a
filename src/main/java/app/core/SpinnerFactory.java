/*
 * Maps each SpinKit spinner style to a drawable, creating a new instance on every call so that no
 * animation object is shared between callers.
 */
package app.core;

import com.github.ybq.android.spinkit.Style;

public final class SpinnerFactory {

    /**
     * A null style makes the enum switch throw NullPointerException, and a style with no case
     * yields null, so callers must check the result.
     */
    public static AnimatedChild create(Style style) {
        switch (style) {
            case ROTATING_PLANE:
                return new RotatingSpinnerDrawable();
            case DOUBLE_BOUNCE:
                return new PulseDotsDrawable();
            case WAVE:
                return new WaveDrawable();
            case WANDERING_CUBES:
                return new WanderingCubesDrawable();
            case PULSE:
                return new PulseDrawable();
            case CHASING_DOTS:
                return new DoubleDotsDrawable();
            case THREE_BOUNCE:
                return new ThreeBounceDrawable();
            case CIRCLE:
                return new CircleDrawable();
            case CUBE_GRID:
                return new CubeGridDrawable();
            case FADING_CIRCLE:
                return new FadingCircleIndicator();
            case FOLDING_CUBE:
                return new RotatingDotsDrawable();
            case ROTATING_CIRCLE:
                return new RotatingCircleDrawable();
            case MULTIPLE_PULSE:
                return new MultiplePulseDrawable();
            case PULSE_RING:
                return new FadeScaleAnimation();
            case MULTIPLE_PULSE_RING:
                return new MultiplePulseRingDrawable();
            default:
                return null;
        }
    }
}
