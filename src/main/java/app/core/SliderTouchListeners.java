/*
 * Forwards start and stop touch events to a RangeSlider.OnSliderTouchListener. Both methods cast
 * the untyped slider to RangeSlider, so an object of another type throws ClassCastException.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class SliderTouchListeners {
    public static void startTracking(RangeSlider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStartTrackingTouch((RangeSlider) slider);
    }

    public static void stopTracking(RangeSlider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStopTrackingTouch((RangeSlider) slider);
    }
}
