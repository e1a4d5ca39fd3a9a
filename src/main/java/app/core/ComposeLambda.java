/*
 * Captures the arguments of a single composable call so that Compose can replay the call when it
 * recomposes. invoke receives the Composer and forwards the stored modifier, callback, two
 * arguments, two flags and two masks to ComboBoxView or NavigationDialog. The two Object slots are
 * cast in each branch: to Strings for the combo box and to Function0 callbacks for the dialog. An
 * instance built with the wrong types for its variant therefore fails only later, with a
 * ClassCastException inside invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

// Shared recompose body of two composables; variant selects which one is called
public final class ComposeLambda implements Function2 {
    /**
     * Zero picks ComboBoxView; any other value falls to the default branch and picks
     * NavigationDialog.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 callback;
    public final Object firstArg;
    public final Object secondArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    public final int defaults;

    public ComposeLambda(Modifier modifier, Function0 callback, Object firstArg, Object secondArg, boolean firstFlag,
            boolean secondFlag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    String value = (String) firstArg;
                    String hint = (String) secondArg;
                    // Both branches set the lowest bit of changed and pass it through
                    // updateChangedFlags, while defaults is forwarded as stored.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComboBoxComponents.ComboBoxView(modifier, callback, value, hint, firstFlag, secondFlag, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    Function0 onDestinationNavigationClicks = (Function0) firstArg;
                    Function0 onDismissNavigationModal = (Function0) secondArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    NavigationDialogs.NavigationDialog(modifier, callback, onDestinationNavigationClicks,
                            onDismissNavigationModal, firstFlag, secondFlag, composer, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
