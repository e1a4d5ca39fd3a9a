/*
 * A Compose content lambda, taking a Composer and a changed-flags argument, that renders one of
 * two screens depending on which constructor built it. The first constructor sets variant 1 and
 * renders ShebaFormKt.SubmitOrEditView; the second sets variant 0 and renders
 * WaitingToApproveScreen.ShowWaitingToApproveBody. Both screens use the same three function
 * fields, each in a different role, and invoke returns Unit in both branches.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShebaComposableLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    /**
     * Retry callback for variant 0, submit action for variant 1.
     */
    public final Function0 retryAction;
    /**
     * Callback that confirms cancelling an edit in variant 0, validity check in variant 1.
     */
    public final Function1 validityCheck;
    /**
     * Cancel-edit callback in variant 0, navigation to the edit page in variant 1.
     */
    public final Function0 editAction;
    public final IbanUiState uiState;
    /**
     * Forwarded on every invocation in place of the changed argument passed to invoke.
     */
    public final int changedFlags;

    public ShebaComposableLambda(Function0 retryAction, Function1 validityCheck, Function0 editAction, IbanUiState uiState, int changedFlags) {
        this.variant = 1;
        this.retryAction = retryAction;
        this.validityCheck = validityCheck;
        this.editAction = editAction;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Unit compose;
        switch (this.variant) {
            case 0:
                Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final IbanUiState waitingUiState = this.uiState;
                // Each checkNotNullParameter throws NullPointerException naming the quoted
                // parameter if the field is null, before anything is composed.
                Intrinsics.checkNotNullParameter(waitingUiState, "$uiState");
                final Function0 retry = this.retryAction;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                final Function0 cancelEdit = this.editAction;
                Intrinsics.checkNotNullParameter(cancelEdit, "$cancelEdit");
                final Function1 showCancelEditingConfirmation = this.validityCheck;
                Intrinsics.checkNotNullParameter(showCancelEditingConfirmation, "$showCancelEditingIBanConfirmation");
                // The argument order differs from the constructor: state first, then the retry,
                // cancel-edit and confirmation callbacks, followed by the composer and the
                // recomputed flags.
                WaitingToApproveScreen.ShowWaitingToApproveBody(waitingUiState, retry, cancelEdit, showCancelEditingConfirmation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                compose = Unit.INSTANCE;
                break;
            default:
                final Composer formComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                final Function0 submitAction = this.retryAction;
                Intrinsics.checkNotNullParameter(submitAction, "$submitAction");
                final Function1 shebaIsValid = this.validityCheck;
                Intrinsics.checkNotNullParameter(shebaIsValid, "$shebaIsValid");
                final Function0 goToEditPage = this.editAction;
                Intrinsics.checkNotNullParameter(goToEditPage, "$goToEditPage");
                final IbanUiState formUiState = this.uiState;
                Intrinsics.checkNotNullParameter(formUiState, "$uiState");
                // Here the callbacks come first and the state follows, matching the parameter
                // order of SubmitOrEditView.
                ShebaFormKt.SubmitOrEditView(submitAction, shebaIsValid, goToEditPage, formUiState, formComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                compose = Unit.INSTANCE;
                break;
        }
        return compose;
    }

    /**
     * Taking the state first sets this overload apart from the other constructor, and it selects
     * the waiting-to-approve variant.
     */
    public ShebaComposableLambda(IbanUiState ibanUiState, Function0 retryAction, Function0 editAction, Function1 validityCheck, int changedFlags) {
        this.variant = 0;
        this.uiState = ibanUiState;
        this.retryAction = retryAction;
        this.editAction = editAction;
        this.validityCheck = validityCheck;
        this.changedFlags = changedFlags;
    }
}
