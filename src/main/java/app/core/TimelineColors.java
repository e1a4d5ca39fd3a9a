/*
 * Singleton holder of the timeline color, built once from a 32-bit ARGB value and returned as a
 * Compose color in its packed long form.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

@StabilityInferred(parameters = 1)
public final class TimelineColors {
    public static final int $stable = 0;
    public static final TimelineColors INSTANCE = new TimelineColors();
    public static final long timeLineColor = ColorKt.Color(0xFFF3DCBCL);

    private TimelineColors() {
    }

    public final long getTimeLineColor_0d7_KjU() {
        return timeLineColor;
    }
}
