package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Maps each singleton signup event to one interactor action.
 */
public final class SignupEventHandler<T> implements FlowCollector<SignupPresenterEvent>{
    public final SignupInteractor viewModel;
    public SignupEventHandler(SignupInteractor viewModel){
        this.viewModel = viewModel;

    }
    @Override
    public Object emit(SignupPresenterEvent value, Continuation<? super Unit> continuation) {
        // Events are compared by equality against their singleton instances.
        if (Intrinsics.areEqual(value, SignupPresenterEvent.SignupButtonClick.INSTANCE)) {
            SignupInteractor._access$onSignupButtonClick(viewModel);
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.CloseButton.INSTANCE)) {
            SignupInteractor._access$onCloseButton(viewModel);
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.SignupDone.INSTANCE)) {
            SignupInteractor._access$signupDone(viewModel);
        } else if (Intrinsics.areEqual(value, SignupPresenterEvent.MessageShown.INSTANCE)) {
            SignupInteractor._access$messageShown(viewModel);
        } else {
            // Any other event fails loudly instead of being dropped.
            throw new NoWhenBranchMatchedException();
        }
        // Handles every event synchronously and never suspends.
        return Unit.INSTANCE;
    }
}
