/*
 * Holds the modifier, the no-arg callback and the changed flags captured from the original call,
 * and replays them when invoked with a Composer as the first argument. The second argument is
 * ignored, and every branch returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Restart lambda shared by several composables; {@code kind} selects which one is invoked again.
 */
public final class ComposableWrapper implements TwoArgFunction {
    /**
     * Values 0, 1 and 2 each pick one composable, and any other value reaches the default branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final NoArgFunction onClick;
    /**
     * These are the original call's changed flags. Each branch ORs in bit 0 before calling
     * updateChangedFlags, so a stored 6 is passed on as 7.
     */
    public final int changed;

    public ComposableWrapper(final Modifier modifier, final NoArgFunction onClick, final int changed, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer) o;
        switch (kind) {
            case 0: {
                ActionRowKt.ActionRow(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MyLocationViewKt.MyLocationView(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SettingsScreenKt.FontSizeItem(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TopUpHeader.CloseButton(this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
