/*
 * Turns each ProfileEditUiEvent collected from a flow into one synchronous call on
 * EditUserInformationInteractor: loading the profile, going back, detaching one of three edit
 * screens, or reacting to a click on one of three edit buttons. No branch suspends, so emit
 * returns Unit as soon as the view model call finishes.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Collects ProfileEditUiEvent values and routes each subtype to exactly one view model handler.
 */
public final class EventDispatcher implements FlowCollector {
    public final EditUserInformationInteractor viewModel;

    public EventDispatcher(EditUserInformationInteractor editUserInformationInteractor) {
        this.viewModel = editUserInformationInteractor;
    }

    /**
     * The untyped FlowCollector entry point casts to ProfileEditUiEvent, so a flow carrying any
     * other type fails here with ClassCastException before dispatch.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((ProfileEditUiEvent) obj, continuation);
    }

    /**
     * The instanceof chain checks ScreenStateA through ScreenStateH in order and stops at the
     * first match, so each event triggers one view model call.
     */
    public final Object emit(ProfileEditUiEvent screenState, Continuation<? super Unit> continuation) {
        if (screenState instanceof ProfileEditUiEvent.ScreenStateA) {
            this.viewModel.getProfile();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateB) {
            this.viewModel.onBackButtonClick();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateC) {
            this.viewModel.onDetachEditDocumentInfo();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateD) {
            this.viewModel.onDetachEditPersonalInfo();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateE) {
            this.viewModel.onDetachEditVehicleInfo();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateF) {
            this.viewModel.onEditDocumentInfoButtonClicks();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateG) {
            this.viewModel.onEditPersonalInfoButtonClicks();
        } else if (screenState instanceof ProfileEditUiEvent.ScreenStateH) {
            this.viewModel.onEditVehicleInfoButtonClicks();
        } else {
            // Null and any subtype without a branch end here, so every new ProfileEditUiEvent subtype
            // needs its own case.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
