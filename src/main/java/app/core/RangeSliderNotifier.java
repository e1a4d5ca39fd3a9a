/*
 * Passes a value change to a RangeSlider listener, casting the untyped source to RangeSlider.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderNotifier {

    public static void notifyValueChange(RangeSlider.OnChangeListener onchangelistener, @NonNull Object obj, float f, boolean flag)
    {
        // Throws ClassCastException when obj is not a RangeSlider.
        onchangelistener.onValueChange((RangeSlider)obj, f, flag);
    }
}
