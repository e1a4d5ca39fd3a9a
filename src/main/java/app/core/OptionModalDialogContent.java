/*
 * Two-argument callback that stores every argument of one OptionModalDialogSwitch call. When it is
 * invoked with a Composer, it calls that composable again with the same values and returns Unit.
 * The second argument is ignored. defaultBits is passed through unchanged, while the changed mask
 * is adjusted first.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class OptionModalDialogContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Painter icon;
    public final boolean selected;
    public final Function0 onSelected;
    public final boolean enabled;
    public final boolean dismissOnClick;
    public final int changed;
    public final int defaultBits;

    public OptionModalDialogContent(Modifier modifier, String text, Painter icon, boolean selected, Function0 onSelected, boolean enabled, boolean dismissOnClick, int changed, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.icon = icon;
        this.selected = selected;
        this.onSelected = onSelected;
        this.enabled = enabled;
        this.dismissOnClick = dismissOnClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // OR-ing 1 sets bit 0 of the stored mask before Compose's updateChangedFlags adjusts it;
        // for example, a changed value of 6 becomes 7.
        OptionModalDialogKt.OptionModalDialogSwitch(this.modifier, this.text, this.icon, this.selected, this.onSelected, this.enabled, this.dismissOnClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
