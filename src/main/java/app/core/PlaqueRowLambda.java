/*
 * Function object shared by two row composables: invoke casts its first argument to a Composer
 * and, chosen by classId, calls either ComboBoxComposables.TextAndHintView or
 * PicturePlaqueViewKt.NewPicturePlaqueView. Both calls receive the captured row scope, text, hint
 * and flags, so each invocation re-runs the same composable with the values fixed at construction.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlaqueRowLambda implements Function2 {
    public final int $flags;
    public final String $hint;
    public final RowScope rowScope;
    public final String $text;
    // Selects which composable this shared lambda class calls
    public final int classId;

    public PlaqueRowLambda(RowScope rowScope, String text, String hint, int flags, int classId) {
        this.classId = classId;
        this.rowScope = rowScope;
        this.$text = text;
        this.$hint = hint;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // classId 0 picks the text-and-hint view; every other value falls into default and draws
        // the picture plaque view.
        switch (this.classId) {
            case 0:
                // Case 0 checks only the scope and hint for null, so a null text reaches
                // TextAndHintView, while the default case checks all three.
                Intrinsics.checkNotNullParameter(this.rowScope, "$this_TextAndHintView");
                Intrinsics.checkNotNullParameter(this.$hint, "$hint");
                // The captured flags, with bit 0 forced on, go through updateChangedFlags before
                // being passed as the last argument.
                ComboBoxComposables.TextAndHintView(this.rowScope, this.$text, this.$hint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(this.rowScope, "$this_NewPicturePlaqueView");
                Intrinsics.checkNotNullParameter(this.$text, "$platePartA");
                Intrinsics.checkNotNullParameter(this.$hint, "$plateIranId");
                PicturePlaqueViewKt.NewPicturePlaqueView(this.rowScope, this.$text, this.$hint, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
