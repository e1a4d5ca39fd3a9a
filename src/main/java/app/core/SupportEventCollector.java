/*
 * Turns each SupportEvent collected from a flow into a call on the SupportInteractor held in
 * viewModel, with one branch per event subtype that passes on the payload the event carries. The
 * untyped emit bridge casts its argument and delegates to the typed emit. Only the ride-history
 * item branch can suspend; every other branch completes immediately and returns Unit.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SupportEventCollector<T> implements FlowCollector {
    public final SupportInteractor viewModel;

    public SupportEventCollector(SupportInteractor supportInteractor) {
        this.viewModel = supportInteractor;
    }

    /**
     * An argument that is not a SupportEvent fails the cast with ClassCastException.
     */
    @Override
    public Object emit(Object supportEvent, Continuation continuation) {
        return emit((SupportEvent) supportEvent, continuation);
    }

    public final Object emit(SupportEvent supportEvent, Continuation<? super Unit> continuation) {
        // Branches are tested in order with instanceof; a null event matches none of them and
        // reaches the final throw.
        if (supportEvent instanceof SupportEvent.OnSupportCategoryItemClicked) {
            this.viewModel.supportCategoryItemClicked$driver(((SupportEvent.OnSupportCategoryItemClicked) supportEvent).getSupportCategory());
        } else if (supportEvent instanceof SupportEvent.OnBannerGotItClicked) {
            this.viewModel.bannerGotItClicked$driver(((SupportEvent.OnBannerGotItClicked) supportEvent).getSupportBanner());
        } else if (supportEvent instanceof SupportEvent.OnBannerClicked) {
            this.viewModel.bannerClicked$driver(((SupportEvent.OnBannerClicked) supportEvent).getSupportBanner());
        } else if (supportEvent instanceof SupportEvent.RideHistoryLastItemClicked) {
            this.viewModel.rideHistoryLastItemClicked$driver();
        } else if (supportEvent instanceof SupportEvent.Dismissed) {
            this.viewModel.dismissToast$driver();
        } else if (supportEvent instanceof SupportEvent.OnRideHistoryItemClicked) {
            Object rideHistoryItemClicked = this.viewModel.rideHistoryItemClicked$driver(((SupportEvent.OnRideHistoryItemClicked) supportEvent).getRideHistoryInfo(), continuation);
            // Returning the COROUTINE_SUSPENDED marker tells the caller the call is still pending;
            // otherwise execution falls through and returns Unit.
            if (rideHistoryItemClicked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return rideHistoryItemClicked;
            }
        } else if (supportEvent instanceof SupportEvent.ClosedTicketsClicked) {
            // The ticket branches pass the interactor its own router as the argument.
            this.viewModel.closedTicketsClicked$driver(this.viewModel.getRouter());
        } else if (supportEvent instanceof SupportEvent.ActiveTicketsClicked) {
            this.viewModel.activeTicketsClicked$driver(this.viewModel.getRouter());
        } else if (supportEvent instanceof SupportEvent.SearchFieldClicked) {
            this.viewModel.searchFieldClicked$driver();
        } else if (supportEvent instanceof SupportEvent.CallSupportClicked) {
            this.viewModel.callSupportClicked$driver();
        } else if (supportEvent instanceof SupportEvent.Closed) {
            this.viewModel.closeButtonClicked$driver();
        } else if (supportEvent instanceof SupportEvent.OnFaqItemClicked) {
            this.viewModel.faqItemClicked$driver(((SupportEvent.OnFaqItemClicked) supportEvent).getSupportSubcategory());
        } else {
            // Any SupportEvent subtype without a branch here, or a null event, throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
