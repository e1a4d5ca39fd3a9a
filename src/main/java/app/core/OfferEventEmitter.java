/*
 * Flow collector that sends each InRideOfferEvent to the matching handler on the presenter. A long
 * click on accept runs a suspending handler, and a shown-toasts event clears that state at once.
 * The generic emit casts to InRideOfferEvent first.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class OfferEventEmitter<T> implements FlowCollector {
    public final InRideOfferPresenter viewModel;

    public OfferEventEmitter(InRideOfferPresenter inRideOfferPresenter) {
        this.viewModel = inRideOfferPresenter;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((InRideOfferEvent) obj, continuation);
    }

    public final Object emit(InRideOfferEvent offerEvent, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(offerEvent, InRideOfferEvent.OnAcceptOfferLongClick.INSTANCE)) {
            Object result = this.viewModel.handleEventOnAcceptOfferLongClick$driver(continuation);
            // If the handler suspends, the suspension marker is passed back so the collector
            // suspends too. Otherwise emit finishes with Unit.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        } else if (Intrinsics.areEqual(offerEvent, InRideOfferEvent.OnShownToasts.INSTANCE)) {
            this.viewModel.handleStateOnShownToasts$driver();
            return Unit.INSTANCE;
        } else {
            // Events are matched by equality with the two singleton instances, so any other event
            // fails here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
