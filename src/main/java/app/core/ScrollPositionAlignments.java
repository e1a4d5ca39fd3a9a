/*
 * Groups the start, center and end alignment functions as shared singletons, so callers pick a
 * snap position through getStart, getCenter or getEnd instead of building the lambdas. Each getter
 * returns the same static instance every time.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ScrollPositionAlignments {
    public static final int $stable = 0;

    public static final ScrollPositionAlignments INSTANCE = new ScrollPositionAlignments();
    /**
     * Each field reuses the INSTANCE singleton of its alignment class rather than creating
     * another.
     */
    public static final StartAlignment startAlignment = StartAlignment.INSTANCE;
    public static final CenterAlignment centerAlignment = CenterAlignment.INSTANCE;
    public static final EndAlignment endAlignment = EndAlignment.INSTANCE;

    private ScrollPositionAlignments() {
    }

    public final Function2<SnapperLayoutItem, SnapperViewport, Integer> getCenter() {
        return centerAlignment;
    }

    public final Function2<SnapperLayoutItem, SnapperViewport, Integer> getEnd() {
        return endAlignment;
    }

    public final Function2<SnapperLayoutItem, SnapperViewport, Integer> getStart() {
        return startAlignment;
    }
}
