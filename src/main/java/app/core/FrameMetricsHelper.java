/*
 * Static helpers for frame timing: one reads a single FrameMetrics value by the fixed id 11, and
 * the other narrows an object to the window frame-metrics listener type.
 */
package app.core;

import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsHelper {
    public static long getFrameMetric(FrameMetrics metrics) {
        return metrics.getMetric(11);
    }

    public static Window.OnFrameMetricsAvailableListener asFrameListener(Object listener) {
        // An unchecked cast, so an object of any other type throws ClassCastException here.
        return (Window.OnFrameMetricsAvailableListener) listener;
    }
}
