/*
 * Measures a single child with the given constraints and lays it out wider than the child by a
 * quarter of its height, leaving placement to a PlacementOrErrorHandler given the centering flag,
 * the child and the extra width.
 */
package app.core;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetLayoutMeasure implements TripleArgFunction {

    public final boolean isCentered;

    public OffsetLayoutMeasure(boolean isCentered) {
        this.isCentered = isCentered;
    }

    @Override
    public final Object invoke(Object receiver, Object measurableArg, Object constraintsArg) {
        MeasureScope $this$layout = (MeasureScope) receiver;

        Measurable measurable = (Measurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = measurable.measure_BRTryo0(constraints.unbox_impl());
        // A quarter of the height is added to the width; the width is never smaller than the height.
        int extraWidth = placeable.getHeight() / 4;
        // Example: a 100x40 child gives extraWidth 10 and a 110x40 layout, while a 10x40 child
        // gives 40x40. Integer division drops remainders, so heights below 4 add nothing.
        return MeasureScope.layout$default($this$layout, Math.max(placeable.getWidth() + extraWidth, placeable.getHeight()), placeable.getHeight(), null, new PlacementOrErrorHandler(isCentered, placeable, extraWidth), 4, null);
    }
}
