/*
 * Flow collector that turns each ScreenEffect into a call on the SupportRideDetailsInteractor it
 * was built with. Dismissed runs the suspending back-button handler, Reset calls
 * onSupportButtonClicks, and the price and error-toast effects pass their payloads to the matching
 * show methods.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ScreenEventCollector<T> implements FlowCollector {
    public final SupportRideDetailsInteractor $screen;

    public ScreenEventCollector(SupportRideDetailsInteractor supportRideDetailsInteractor) {
        this.$screen = supportRideDetailsInteractor;
    }

    public final Object emit(ScreenEffect screenEffect, Continuation<? super Unit> continuation) {
        if (screenEffect instanceof ScreenEffect.Dismissed) {
            Object onBackButtonClicks = this.$screen.onBackButtonClicks$driver(continuation);
            // If the back handler suspended, the COROUTINE_SUSPENDED marker is returned so the
            // coroutine resumes later; otherwise emit finishes with Unit.
            return onBackButtonClicks == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? onBackButtonClicks : Unit.INSTANCE;
        } else if (screenEffect instanceof ScreenEffect.Reset) {
            this.$screen.onSupportButtonClicks$driver();
            return Unit.INSTANCE;
        } else if (screenEffect instanceof ScreenEffect.ShowNewPrice) {
            this.$screen.showNewPrice$driver(((ScreenEffect.ShowNewPrice) screenEffect).getNewPrice());
            return Unit.INSTANCE;
        } else if (screenEffect instanceof ScreenEffect.ShowErrorToast) {
            this.$screen.showErrorToast$driver(((ScreenEffect.ShowErrorToast) screenEffect).getShowState());
            return Unit.INSTANCE;
        } else {
            // Any other ScreenEffect subtype throws NoWhenBranchMatchedException, so a new subtype
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Bridge for the raw FlowCollector interface; a value that is not a ScreenEffect fails the
        // cast with ClassCastException.
        return emit((ScreenEffect) obj, (Continuation<? super Unit>) continuation);
    }
}
