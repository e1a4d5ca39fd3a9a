/*
 * Restart callback that re-renders one of two plate texts inside a RowScope. Kind 0 calls
 * CardInformationKt.boldText, and any other kind calls PlaqueViewKt.OldPicturePlaqueView. The
 * composer arrives as the first argument. The flags passed on come from the stored flags with the
 * low bit set through updateChangedFlags. The scope and text are captured at construction and must
 * be non-null, or the checks throw before anything is drawn.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlateContentLambda implements Function2 {
    public final int kind;
    public final RowScope scope;
    public final String plateText;
    public final int flags;

    public PlateContentLambda(RowScope scope, String plateText, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.plateText = plateText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).intValue();

        // Each branch checks the same two fields under a different captured name. An unknown kind
        // falls through to the plaque view.
        switch (kind) {
            case 0: {
                RowScope scope = this.scope;
                Intrinsics.checkNotNullParameter(scope, "$this_NumberInfo");
                String plateText = this.plateText;
                Intrinsics.checkNotNullParameter(plateText, "$numbers");
                // Example: stored flags 6 become 7 before updateChangedFlags, so the restarted
                // call is marked forced.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CardInformationKt.boldText(scope, plateText, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = this.scope;
                Intrinsics.checkNotNullParameter(scope, "$this_OldPicturePlaqueView");
                String plateText = this.plateText;
                Intrinsics.checkNotNullParameter(plateText, "$platePartA");
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlaqueViewKt.OldPicturePlaqueView(scope, plateText, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
