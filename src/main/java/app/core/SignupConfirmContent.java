/*
 * Renders the signup confirm screen with a freshly built default SignupConfirmUiState and one
 * remembered handler. Like the other content bodies, it can be reached through the generic
 * Function2 interface.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignupConfirmContent implements Function2 {
    public static final SignupConfirmContent INSTANCE = new SignupConfirmContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new state object is created on every non-skipped composition, unlike the handler
            // below.
            SignupConfirmUiState signupConfirmUiState = new SignupConfirmUiState();
            composer.startReplaceableGroup(547359634);
            Object objRememberedValue = composer.rememberedValue();
            // The handler is created and stored only when the slot is empty, so every
            // recomposition hands SignupConfirmScreen the same instance.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new EventHandler2(17);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceableGroup();
            SignupConfirmScreenKtKt.SignupConfirmScreen(signupConfirmUiState, (kotlin.jvm.functions.Function0) objRememberedValue, composer, 56);
        }
    }

}
