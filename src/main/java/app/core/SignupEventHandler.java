/*
 * Flow collector that sends each signup screen event to the matching interactor method. There are
 * four known singleton events, compared by equality. Each one triggers exactly one call, and the
 * collector then returns Unit without suspending.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class SignupEventHandler implements FlowCollector<SignupPresenterEvent>{
    public final SignupInteractor viewModel;
    public SignupEventHandler(SignupInteractor viewModel){
        this.viewModel = viewModel;

    }
    @Override
    public Object emit(SignupPresenterEvent value, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(value, SignupPresenterEvent.SignupButtonClick.INSTANCE)) {
            viewModel.onSignupButtonClick();
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.CloseButton.INSTANCE)) {
            viewModel.onCloseButton();
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.SignupDone.INSTANCE)) {
            viewModel.signupDone();
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.MessageShown.INSTANCE)) {
            viewModel.messageShown();
        } else {
            // Any event outside the four known ones throws instead of being silently dropped.
            throw new NoWhenBranchMatchedException();
        }
        // Returning Unit right away lets the flow move on to the next event.
        return Unit.INSTANCE;
    }
}
