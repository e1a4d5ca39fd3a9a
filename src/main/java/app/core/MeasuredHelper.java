/*
 * Offers a static measure hook that ignores its Measured argument and always returns null.
 */
package app.core;

import androidx.compose.ui.layout.Measured;

public final class MeasuredHelper {

    public static Object placeholderMeasure(Measured measured) {
        return null;
    }
}
