/*
 * Restart lambda for one label: it keeps the label's text, modifier, callback, width bounds,
 * elevation, changed mask and index. When Compose invokes it with a Composer, it calls the label
 * function again with those same values.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LabelComposable extends LambdaBase implements Function2 {
    public final float $composeLabelMaxWidth;
    public final float $composeLabelMinWidth;
    public final float $elevation;
    public final int $labelIndex;
    public final String $text;
    public final Function0<Unit> $this_LabelsRow;
    public final Modifier $this_with;
    public final int changed;

    public LabelComposable(String str, Modifier modifier, Function0<Unit> function0, float f, float f2, float f3, int i, int i2) {
        super(2);
        this.$text = str;
        this.$this_with = modifier;
        this.$this_LabelsRow = function0;
        this.$composeLabelMaxWidth = f;
        this.$composeLabelMinWidth = f2;
        this.$elevation = f3;
        this.changed = i;
        this.$labelIndex = i2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped Function2 entry point: it unboxes the Composer and Integer, delegates to the
        // typed overload and returns Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored mask is used, not the incoming i: it is ORed with 1 and normalized by
        // updateChangedFlags before being passed on, with labelIndex as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int labelIndex = this.$labelIndex;
        LabelComposableHelper._access$Label_jIwJxvA(this.$text, this.$this_with, this.$this_LabelsRow, this.$composeLabelMaxWidth, this.$composeLabelMinWidth, this.$elevation, composer, updateChangedFlags, labelIndex);
    }
}
