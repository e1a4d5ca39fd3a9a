/*
 * The generic invoke casts its argument to LayoutCoordinates and returns Unit, handing the work to
 * the typed overload. That overload reads the coordinates' size, takes its integer pixel height,
 * converts it with the stored Density and boxes the Dp into heightState.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the measured height of a layout, converted to Dp, in a state.
 */
public final class HeightMeasurer extends Lambda implements Function1 {
    public final Density density;
    public final MutableState<Dp> heightState;

    public HeightMeasurer(Density density, MutableState<Dp> heightState) {
        super(1);
        this.density = density;
        this.heightState = heightState;
    }

    @Override
    public Object invoke(Object layoutCoordinates) {
        // Any argument that is not a LayoutCoordinates throws ClassCastException here.
        invoke((LayoutCoordinates) layoutCoordinates);
        return Unit.INSTANCE;
    }

    public final void invoke(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Each call overwrites the previously stored height.
        this.heightState.setValue(ComposeCompat.box_impl(ComposeCompat.toDp_u2uoSUM(this.density, ComposeCompat.intSizeHeight_impl(ComposeCompat.getSize_YbymL2g(coordinates)))));
    }
}
