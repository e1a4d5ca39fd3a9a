/*
 * Calls PathMeasure.getSegment, filling in a default for startWithMoveTo.
 */
package app.core;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureKt {
    public static boolean getSegmentWithDefaults(PathMeasure pathMeasure, float startDistance, float stopDistance, Path path, boolean startWithMoveTo, int mask, Object superCall) {
        if (superCall == null) {
            if ((mask & 8) != 0) {
                // When bit 8 of mask is set, the passed value is ignored: mask 8 with false still
                // calls getSegment with true.
                startWithMoveTo = true;
            }
            return pathMeasure.getSegment(startDistance, stopDistance, path, startWithMoveTo);
        }
        // A non-null superCall always fails here.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
    }
}
