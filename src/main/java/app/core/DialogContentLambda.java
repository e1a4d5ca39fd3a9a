/*
 * Function2 handed to Compose as a restart callback for the phone number error UI. It keeps the UI
 * state, the dismiss callback and the caller's changed flags. When Compose invokes it with a
 * Composer, it calls the same composable again with those values: kind 0 restarts showErrorDialogs
 * and any other kind restarts showSnackbars.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Recompose callback for the phone number composables; {@code kind} selects the one that is restarted.
 */
public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final EditPhoneNumberUiState uiState;
    public final Function0 messageShown;
    public final int flags;

    public DialogContentLambda(EditPhoneNumberUiState uiState, Function0 messageShown, int flags, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.messageShown = messageShown;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function0 callback = this.messageShown;
        EditPhoneNumberUiState uiState = this.uiState;
        switch (kind) {
            case 0:
                restartErrorDialogs(uiState, callback, composer);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so kind 1 and kind 7 both show snackbars.
            default:
                restartSnackbars(uiState, callback, composer);
                return Unit.INSTANCE;
        }
    }

    private void restartErrorDialogs(EditPhoneNumberUiState uiState, Function0 messageShown, Composer composer) {
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Intrinsics.checkNotNullParameter(messageShown, "$messageShown");
        // Bit 0 is set on the stored flags before updateChangedFlags, and the result is the
        // changed value the restarted call receives.
        PhoneNumberComposables.showErrorDialogs(uiState, messageShown, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }

    private void restartSnackbars(EditPhoneNumberUiState uiState, Function0 dismissMissErrorDialog, Composer composer) {
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Intrinsics.checkNotNullParameter(dismissMissErrorDialog, "$dismissMissErrorDialog");
        PhoneNumberComposables.showSnackbars(uiState, dismissMissErrorDialog, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }
}
