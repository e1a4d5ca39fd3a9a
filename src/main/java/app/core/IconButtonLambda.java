/*
 * Captures the arguments of one FooterIconButton call so Compose can replay it with a new
 * Composer; invoke unpacks the fields, checks the three required ones and calls
 * DashboardFooterKt.FooterIconButton.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonLambda implements Function2 {

    public final Modifier $modifier;

    public final Painter $icon;

    public final String $text;

    public final String $contentDescription;

    public final long $color;

    public final boolean $enabled;

    public final Function0 $onClick;

    /**
     * Caller's change bit mask; invoke passes a recomputed copy of it to the replayed call.
     */
    public final int $$changed;

    public final MutableInteractionSource $interactionSource;

    /**
     * Passed through unchanged as FooterIconButton's default-argument mask.
     */
    public final int $$default;

    public IconButtonLambda(Modifier modifier, Painter icon, String text, String contentDescription, long color, boolean enabled, Function0 onClick, MutableInteractionSource interactionSource, int changed, int defaultFlags) {
        this.$modifier = modifier;
        this.$icon = icon;
        this.$text = text;
        this.$contentDescription = contentDescription;
        this.$color = color;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.$modifier;
        Painter icon = this.$icon;
        // icon, text and onClick must be non-null or the check throws; modifier,
        // contentDescription and interactionSource may be null.
        Intrinsics.checkNotNullParameter(icon, "$icon");
        String text = this.$text;
        Intrinsics.checkNotNullParameter(text, "$text");
        Function0 onClick = this.$onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // Bit 0 is set on the stored mask before updateChangedFlags, and the result becomes the
        // changed argument of the replayed call.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DashboardFooterKt.FooterIconButton(modifier, icon, text, this.$contentDescription, this.$color, this.$enabled, onClick, this.$interactionSource, $composer, $dirty, this.$$default);
        // Function2 must return an Object, so the Kotlin Unit singleton stands in as the result.
        return Unit.INSTANCE;
    }
}
