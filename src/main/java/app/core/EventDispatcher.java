package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Collects ScreenState2 values and routes each subtype to exactly one view model handler.
 */
public final class EventDispatcher implements FlowCollector {
    public final EditUserInformationInteractor viewModel;

    public EventDispatcher(EditUserInformationInteractor editUserInformationInteractor) {
        this.viewModel = editUserInformationInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((ScreenState2) obj, continuation);
    }

    public final Object emit(ScreenState2 screenState, Continuation<? super Unit> continuation) {
        if (screenState instanceof ScreenState2.ScreenStateA) {
            this.viewModel.getProfile();
        } else if (screenState instanceof ScreenState2.ScreenStateB) {
            this.viewModel.onBackButtonClick();
        } else if (screenState instanceof ScreenState2.ScreenStateC) {
            this.viewModel.onDetachEditDocumentInfo();
        } else if (screenState instanceof ScreenState2.ScreenStateD) {
            this.viewModel.onDetachEditPersonalInfo();
        } else if (screenState instanceof ScreenState2.ScreenStateE) {
            this.viewModel.onDetachEditVehicleInfo();
        } else if (screenState instanceof ScreenState2.ScreenStateF) {
            this.viewModel.onEditDocumentInfoButtonClicks();
        } else if (screenState instanceof ScreenState2.ScreenStateG) {
            this.viewModel.onEditPersonalInfoButtonClicks();
        } else if (screenState instanceof ScreenState2.ScreenStateH) {
            this.viewModel.onEditVehicleInfoButtonClicks();
        } else {
            // Null and any subtype without a branch end here, so every new ScreenState2 subtype
            // needs its own case.
            throw new NoWhenBranchMatchedException();
        }
        // This method never suspends; it always returns Unit right after the handler call.
        return Unit.INSTANCE;
    }
}
