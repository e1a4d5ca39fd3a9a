/*
 * Function of a Composer and an int that renders the button preview composable, passing along the
 * change flags captured when the object was built.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ButtonPreviewContent extends LambdaBase implements Function22 {
    public final int $$changed;

    public ButtonPreviewContent(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override // app.core.Function22
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low bit is set on the stored flags, and updateChangedFlags normalises them before
        // they are handed to the preview.
        BaseButtonKt._access$BaseButtonPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
