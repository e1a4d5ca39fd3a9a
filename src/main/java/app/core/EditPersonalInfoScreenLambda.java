/*
 * Renders EditPersonalInfoScreen with two callbacks that are created once and reused across
 * recompositions. When the change flags equal 2 and the composer is skipping, it skips to the
 * group end instead.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditPersonalInfoScreenLambda implements Function2 {
    public static final EditPersonalInfoScreenLambda INSTANCE = new EditPersonalInfoScreenLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Each remembered value sits in its own replaceable group. On the first composition
            // rememberedValue returns Composer.Empty, so a CallbackAction is built and stored;
            // later passes get the same instance, and the screen receives stable callbacks.
            composer.startReplaceableGroup(471865623);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new CallbackAction(27);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The first group must be closed before the second opens, because start and end calls
            // have to pair in order.
            composer.endReplaceableGroup(); composer.startReplaceableGroup(471864471); Object rememberValue = composer.rememberedValue();
            if (rememberValue == companion.getEmpty()) {
                rememberValue = new CallbackAction(28);
                composer.updateRememberedValue(rememberValue);
            }
            composer.endReplaceableGroup();
            EditPersonalInfoScreens.EditPersonalInfoScreen(function0, (Function0) rememberValue, composer, 54);
            return;
        }
        composer.skipToGroupEnd();
    }
}
