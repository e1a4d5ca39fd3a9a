package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each UpdateReason emitted by a flow to the matching InRideViewModel handler.
 */
public final class ActionFlowCollector<T> implements FlowCollector {
    public final InRideViewModel viewModel;

    public ActionFlowCollector(InRideViewModel inRideViewModel) {
        this.viewModel = inRideViewModel;
    }

    @Override // app.core.FlowCollector
    public Object emit(Object value, Continuation2 continuation) {
        // Bridge from the untyped interface. A value that is not an UpdateReason throws
        // ClassCastException.
        return emit((UpdateReason) value, continuation);
    }

    public final Object emit(UpdateReason updateReason, Continuation2<? super Unit> continuation) {
        boolean isHideReason = updateReason instanceof UpdateReason.HideReason;
        InRideViewModel inRideViewModel = this.viewModel;
        if (isHideReason) {
            InRideViewModel._access$handleDriverRatedToPassenger(inRideViewModel);
        } else if (updateReason instanceof UpdateReason.ResetReason) {
            InRideViewModel._access$handleCloseButton(inRideViewModel);
        } else if (updateReason instanceof UpdateReason.DriverRateChanged) {
            inRideViewModel.handleRateChanged(((UpdateReason.DriverRateChanged) updateReason).getRate());
        } else if (updateReason instanceof UpdateReason.UpdateSelectedTabIndex) {
            UpdateReason.UpdateSelectedTabIndex updateSelectedTabIndex = (UpdateReason.UpdateSelectedTabIndex) updateReason;
            InRideViewModel._access$handleUpdateSelectedTabIndex(inRideViewModel, updateSelectedTabIndex.getSelectedTabIndex(), updateSelectedTabIndex.getPositiveTab());
        } else if (updateReason instanceof UpdateReason.ShowReason) {
            InRideViewModel._access$handleDismissToast(inRideViewModel);
        } else if (updateReason instanceof UpdateReason.UpdateRatingReason) {
            InRideViewModel._access$handleUpdateRatingReason(inRideViewModel, ((UpdateReason.UpdateRatingReason) updateReason).getRating());
        } else if (updateReason instanceof UpdateReason.SelectedItemReason) {
            InRideViewModel._access$handleSelectItemReason(inRideViewModel, ((UpdateReason.SelectedItemReason) updateReason).getSelectedItem());
        } else {
            // Any unhandled subtype throws, so each new UpdateReason subtype needs its own branch
            // here.
            throw new NoWhenBranchMatchedException();
        }
        // Every handler is called synchronously and nothing suspends, so Unit is returned
        // directly.
        return Unit.INSTANCE;
    }
}
