/*
 * Stores the arguments of one NewPlate call so Compose can replay it in the same RowScope when the
 * scope recomposes. invoke passes the stored values and the given composer to NewPlateKt, in the
 * constructor's order.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class NewPlateComposable implements Function2 {

    public final String plateIranId;

    public final String platePartA;

    public final RowScope rowScope;

    public final int changedFlags;

    public final int defaultFlags;

    public final float borderWidth;

    /**
     * Kept as a raw long and forwarded as is, because the target takes it in that form.
     */
    public final long colorValue;

    public NewPlateComposable(RowScope rowScope, String platePartA, String plateIranId, long colorValue, float borderWidth, int changedFlags, int defaultFlags) {
        this.rowScope = rowScope;
        this.platePartA = platePartA;
        this.plateIranId = plateIranId;
        this.colorValue = colorValue;
        this.borderWidth = borderWidth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        RowScope rowScope = this.rowScope;
        String platePartA = this.platePartA;
        String plateIranId = this.plateIranId;
        // Sets bit 1 before updateChangedFlags, so changedFlags 0 is sent as
        // updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        long colorValue = this.colorValue;
        float borderWidth = this.borderWidth;
        NewPlateKt.NewPlate_q9LK7_k(rowScope, platePartA, plateIranId, colorValue, borderWidth, composer1, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
