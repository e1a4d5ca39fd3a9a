/*
 * Forwards a value change to a Material Slider listener after casting the untyped slider argument
 * to Slider. An argument that is not a Slider throws ClassCastException.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeDispatcher {
	public static void notifyValueChange(Slider.OnChangeListener onChangeListener, @NonNull Object slider, float value, boolean b) {
		onChangeListener.onValueChange((Slider) slider, value, b);
	}
}
