/*
 * Collects a flow of UpdateReason values and turns each one into exactly one call on the
 * RatingInteractor held in viewModel, chosen by the value's subtype. The dispatch runs
 * synchronously inside emit and returns Unit right away. The continuation is never used to
 * suspend, so the flow moves on as soon as the handler returns.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each UpdateReason emitted by a flow to the matching RatingInteractor handler.
 */
public final class ActionFlowCollector<T> implements FlowCollector {
    public final RatingInteractor viewModel;

    public ActionFlowCollector(RatingInteractor inRideViewModel) {
        this.viewModel = inRideViewModel;
    }

    @Override // app.core.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // Bridge for the raw FlowCollector signature: any value that is not an UpdateReason fails
        // here with a ClassCastException before dispatch.
        return emit((UpdateReason) value, continuation);
    }

    public final Object emit(UpdateReason updateReason, Continuation<? super Unit> continuation) {
        boolean isHideReason = updateReason instanceof UpdateReason.HideReason;
        RatingInteractor inRideViewModel = this.viewModel;
        if (isHideReason) {
            inRideViewModel.handleDriverRatedToPassenger$driver();
        } else if (updateReason instanceof UpdateReason.ResetReason) {
            inRideViewModel.handleCloseButton$driver();
        } else if (updateReason instanceof UpdateReason.DriverRateChanged) {
            inRideViewModel.observeRateChanging(((UpdateReason.DriverRateChanged) updateReason).getRate());
        } else if (updateReason instanceof UpdateReason.UpdateSelectedTabIndex) {
            UpdateReason.UpdateSelectedTabIndex updateSelectedTabIndex = (UpdateReason.UpdateSelectedTabIndex) updateReason;
            inRideViewModel.handleUpdateSelectedTabIndex$driver(updateSelectedTabIndex.getSelectedTabIndex(), updateSelectedTabIndex.getPositiveTab());
        } else if (updateReason instanceof UpdateReason.ShowReason) {
            inRideViewModel.handleDismissToast$driver();
        } else if (updateReason instanceof UpdateReason.UpdateRatingReason) {
            inRideViewModel.handleUpdateRatingReason$driver(((UpdateReason.UpdateRatingReason) updateReason).getRating());
        } else if (updateReason instanceof UpdateReason.SelectedItemReason) {
            inRideViewModel.handleSelectItemReason$driver(((UpdateReason.SelectedItemReason) updateReason).getSelectedItem());
        } else {
            // A value of an UpdateReason subtype not listed above reaches this branch and ends the
            // collection with NoWhenBranchMatchedException instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
