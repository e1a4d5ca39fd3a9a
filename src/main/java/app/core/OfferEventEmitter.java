package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes the two singleton offer events to the presenter; it is used as the collector of an event
 * flow.
 */
public final class OfferEventEmitter<T> implements FlowCollector {
    public final InRideOfferPresenter viewModel;

    public OfferEventEmitter(InRideOfferPresenter inRideOfferPresenter) {
        this.viewModel = inRideOfferPresenter;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((OfferEvent) obj, continuation);
    }

    public final Object emit(OfferEvent offerEvent, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(offerEvent, OfferEvent.AcceptOfferLongClick.INSTANCE)) {
            Object result = InRideOfferPresenter._access$handleEventOnAcceptOfferLongClick(this.viewModel, continuation);
            // A suspended handler returns the COROUTINE_SUSPENDED marker, which must pass through
            // so the caller resumes later; any other result becomes Unit.
            if (result == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(offerEvent, OfferEvent.ShownToasts.INSTANCE)) {
            InRideOfferPresenter._access$handleStateOnShownToasts(this.viewModel);
            return Unit.INSTANCE;
        } else {
            // Any other event fails loudly instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
