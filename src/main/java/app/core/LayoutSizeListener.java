/*
 * Layout callback that converts a measured composable's pixel size to dp with the captured Density
 * and stores the result in a MutableState. classId chooses the measurement: case 0 stores half the
 * width, while case 1 and any other id store the full height. The two-argument constructor selects
 * the default branch. Each call overwrites the state, so readers of that state see the newest
 * size.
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

public final class LayoutSizeListener implements Function1 {
    /**
     * Selects the branch in invoke: 0 for half the width, 1 for the height, and any other value
     * also for the height.
     */
    public final int classId;
    public final MutableState state;
    public final Density density;

    public LayoutSizeListener(Density density, MutableState mutableState) {
        this.classId = 2;
        this.state = mutableState;
        this.density = density;
    }

    public LayoutSizeListener(Density density, MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        switch (this.classId) {
            case 0:
                Density localDensity = this.density;
                Intrinsics.checkNotNullParameter(localDensity, "$localDensity");
                MutableState containerWidth$delegate = this.state;
                Intrinsics.checkNotNullParameter(containerWidth$delegate, "$containerWidth$delegate");
                Intrinsics.checkNotNullParameter(coordinates, "layoutCoordinates");
                // For example, a 720 px width at density 2.0 gives 720 / 2 = 360 px, which is
                // stored as 180 dp. The halving is integer division, so an odd width of 721 loses
                // the remainder before the conversion.
                containerWidth$delegate.setValue(ComposeCompat.box_impl(ComposeCompat.toDp_u2uoSUM(localDensity, ComposeCompat.intSizeWidth_impl(ComposeCompat.getSize_YbymL2g(coordinates)) / 2)));
                return Unit.INSTANCE;
            case 1:
                Density localDensity2 = this.density;
                Intrinsics.checkNotNullParameter(localDensity2, "$localDensity");
                MutableState addressViewHeightDp$delegate = this.state;
                Intrinsics.checkNotNullParameter(addressViewHeightDp$delegate, "$addressViewHeightDp$delegate");
                Intrinsics.checkNotNullParameter(coordinates, "view");
                // Stores the full measured height, converted from pixels to dp.
                addressViewHeightDp$delegate.setValue(ComposeCompat.box_impl(ComposeCompat.toDp_u2uoSUM(localDensity2, ComposeCompat.intSizeHeight_impl(ComposeCompat.getSize_YbymL2g(coordinates)))));
                return Unit.INSTANCE;
            default:
                MutableState parentHeight = this.state;
                Intrinsics.checkNotNullParameter(parentHeight, "$parentHeight");
                Density localDensity3 = this.density;
                Intrinsics.checkNotNullParameter(localDensity3, "$localDensity");
                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                // This uses the same height conversion as case 1; the two branches differ only in
                // which state and density they were built with.
                parentHeight.setValue(ComposeCompat.box_impl(ComposeCompat.toDp_u2uoSUM(localDensity3, ComposeCompat.intSizeHeight_impl(ComposeCompat.getSize_YbymL2g(coordinates)))));
                return Unit.INSTANCE;
        }
    }
}
