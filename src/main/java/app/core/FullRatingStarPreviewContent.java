/*
 * Restart lambda for the FullRatingStarPreview composable. Both invoke forms end in
 * _access$FullRatingStarPreview, which receives the captured change flags with the low bit ORed in
 * and passed through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class FullRatingStarPreviewContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    public FullRatingStarPreviewContent(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // app.core.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flag argument and delegates; the passed value itself is not used.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        FullRatingStarPreviewKt._access$FullRatingStarPreview(
                composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
