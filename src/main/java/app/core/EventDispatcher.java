package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Collects ScreenState2 values and routes each subtype to exactly one view model handler.
 */
public final class EventDispatcher<T> implements FlowCollector {
    public final EditUserInformationInteractor viewModel;

    public EventDispatcher(EditUserInformationInteractor editUserInformationInteractor) {
        this.viewModel = editUserInformationInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation2 continuation) {
        return emit((ScreenState2) obj, continuation);
    }

    public final Object emit(ScreenState2 screenState, Continuation2<? super Unit> continuation) {
        if (screenState instanceof ScreenState2.ScreenStateA) {
            EditUserInformationInteractor._access$getProfile(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateB) {
            EditUserInformationInteractor._access$onBackButtonClick(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateC) {
            EditUserInformationInteractor._access$onDetachEditDocumentInfo(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateD) {
            EditUserInformationInteractor._access$onDetachEditPersonalInfo(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateE) {
            EditUserInformationInteractor._access$onDetachEditVehicleInfo(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateF) {
            EditUserInformationInteractor._access$onEditDocumentInfoButtonClicks(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateG) {
            EditUserInformationInteractor._access$onEditPersonalInfoButtonClicks(this.viewModel);
        } else if (screenState instanceof ScreenState2.ScreenStateH) {
            EditUserInformationInteractor._access$onEditVehicleInfoButtonClicks(this.viewModel);
        } else {
            // Null and any subtype without a branch end here, so every new ScreenState2 subtype
            // needs its own case.
            throw new NoWhenBranchMatchedException();
        }
        // This method never suspends; it always returns Unit right after the handler call.
        return Unit.INSTANCE;
    }
}
