package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each SupportEvent subtype to one interactor call.
 */
public final class SupportEventCollector<T> implements FlowCollector {
    public final SupportInteractor viewModel;

    public SupportEventCollector(SupportInteractor supportInteractor) {
        this.viewModel = supportInteractor;
    }

    @Override
    public Object emit(Object supportEvent, Continuation continuation) {
        return emit((SupportEvent) supportEvent, continuation);
    }

    public final Object emit(SupportEvent supportEvent, Continuation<? super Unit> continuation) {
        if (supportEvent instanceof SupportEvent.CategoryItemClicked) {
            SupportInteractor._access$supportCategoryItemClicked(this.viewModel, ((SupportEvent.CategoryItemClicked) supportEvent).getSupportCategory());
        } else if (supportEvent instanceof SupportEvent.BannerGotItClicked) {
            SupportInteractor._access$bannerGotItClicked(this.viewModel, ((SupportEvent.BannerGotItClicked) supportEvent).getSupportBanner());
        } else if (supportEvent instanceof SupportEvent.BannerClicked) {
            SupportInteractor._access$bannerClicked(this.viewModel, ((SupportEvent.BannerClicked) supportEvent).getSupportBanner());
        } else if (supportEvent instanceof SupportEvent.RideHistoryLastItemClicked) {
            SupportInteractor._access$rideHistoryLastItemClicked(this.viewModel);
        } else if (supportEvent instanceof SupportEvent.ToastDismissed) {
            SupportInteractor._access$dismissToast(this.viewModel);
        } else if (supportEvent instanceof SupportEvent.RideHistoryItemClicked) {
            // The only branch that can suspend. The COROUTINE_SUSPENDED marker must be returned as
            // is so the coroutine resumes later; any other result falls through to Unit.
            Object rideHistoryItemClicked = SupportInteractor._access$rideHistoryItemClicked(this.viewModel, ((SupportEvent.RideHistoryItemClicked) supportEvent).getRideHistoryInfo(), continuation);
            if (rideHistoryItemClicked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return rideHistoryItemClicked;
            }
        } else if (supportEvent instanceof SupportEvent.ClosedTicketsClicked) {
            SupportInteractor._access$closedTicketsClicked(this.viewModel, this.viewModel.getRouter());
        } else if (supportEvent instanceof SupportEvent.ActiveTicketsClicked) {
            SupportInteractor._access$activeTicketsClicked(this.viewModel, this.viewModel.getRouter());
        } else if (supportEvent instanceof SupportEvent.SearchFieldClicked) {
            SupportInteractor._access$searchFieldClicked(this.viewModel);
        } else if (supportEvent instanceof SupportEvent.CallSupportClicked) {
            SupportInteractor._access$callSupportClicked(this.viewModel);
        } else if (supportEvent instanceof SupportEvent.CloseButtonClicked) {
            SupportInteractor._access$closeButtonClicked(this.viewModel);
        } else if (supportEvent instanceof SupportEvent.FaqItemClicked) {
            SupportInteractor._access$faqItemClicked(this.viewModel, ((SupportEvent.FaqItemClicked) supportEvent).getSupportSubcategory());
        } else {
            // Null and any subtype without a branch end here, so every new SupportEvent subtype
            // needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
