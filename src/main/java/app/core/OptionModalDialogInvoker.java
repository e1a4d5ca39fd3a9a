/*
 * Function object holding every argument of one OptionModalDialog call, so that calling it with a
 * Composer re-runs the dialog with the same inputs. It stores the values at construction. On
 * invoke, it checks the four callbacks and the state for null, derives new changed flags and
 * forwards everything to OptionModalDialogKt.OptionModalDialog.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionModalDialogInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final Function0 onTrafficSwitch;
    public final Function0 onPopulationSwitch;
    public final Function0 onDismiss;
    public final Function0 onEcoClick;
    public final OptionModalUIState optionModalState;
    public final int changedFlags;
    public final int defaults;

    public OptionModalDialogInvoker(Modifier modifier, boolean visible, Function0 onTrafficSwitch, Function0 onPopulationSwitch, Function0 onDismiss, Function0 onEcoClick, OptionModalUIState optionModalState, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.onTrafficSwitch = onTrafficSwitch;
        this.onPopulationSwitch = onPopulationSwitch;
        this.onDismiss = onDismiss;
        this.onEcoClick = onEcoClick;
        this.optionModalState = optionModalState;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    /**
     * The changed argument is unboxed and then ignored; the flags passed on come from
     * changedFlags, captured at construction.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        Modifier modifier = this.modifier;
        boolean visible = this.visible;
        Function0 onTrafficSwitch = this.onTrafficSwitch;
        // Each captured callback and the state must be non-null, or checkNotNullParameter throws
        // with the given name; modifier is passed on without a check.
        Intrinsics.checkNotNullParameter(onTrafficSwitch, "$onTraficSwitch");
        Function0 onPopulationSwitch = this.onPopulationSwitch;
        Intrinsics.checkNotNullParameter(onPopulationSwitch, "$onPopulationSwitch");
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        Function0 onEcoClick = this.onEcoClick;
        Intrinsics.checkNotNullParameter(onEcoClick, "$onEcoClick");
        OptionModalUIState optionModalState = this.optionModalState;
        Intrinsics.checkNotNullParameter(optionModalState, "$optionModalState");
        // Bit 0 is set before the flags go through updateChangedFlags, so stored flags of 6 become
        // 7; defaults is passed on unchanged.
        int changedFlags = this.changedFlags | 1;
        int switched = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        OptionModalDialogKt.OptionModalDialog(modifier, visible, onTrafficSwitch, onPopulationSwitch, onDismiss, onEcoClick, optionModalState, (Composer) composer, switched, this.defaults);
        return Unit.INSTANCE;
    }
}
