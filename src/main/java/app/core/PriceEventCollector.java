/*
 * Routes each PriceEvent from a flow to one CashAdjustmentInteractor handler. emit first tests
 * whether the event is an OnCollectPriceChange, which carries a price, and then compares it
 * against the singleton events in turn. Success and Error both end in handleEventDoneAction. It
 * returns Unit directly without suspending, after the handler has run on the collecting thread.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class PriceEventCollector implements FlowCollector<PriceEvent> {
    public final CashAdjustmentInteractor interactor;

    public PriceEventCollector(CashAdjustmentInteractor cashAdjustmentInteractor) {
        this.interactor = cashAdjustmentInteractor;
    }

    @Override
    public final Object emit(PriceEvent priceEvent, Continuation<? super Unit> continuation) {
        // A type test is needed because OnCollectPriceChange carries a price; the other cases are
        // matched by equality with their single instances.
        boolean isPriceChange = priceEvent instanceof PriceEvent.OnCollectPriceChange;
        CashAdjustmentInteractor cashAdjustmentInteractor = this.interactor;
        if (isPriceChange) {
            cashAdjustmentInteractor.handleEventOnCollectPriceChange(((PriceEvent.OnCollectPriceChange) priceEvent).getPrice());
        } else if (Intrinsics.areEqual(priceEvent, PriceEvent.Success.INSTANCE)) {
            cashAdjustmentInteractor.handleEventDoneAction();
        } else if (Intrinsics.areEqual(priceEvent, PriceEvent.Error.INSTANCE)) {
            cashAdjustmentInteractor.handleEventDoneAction();
        } else if (Intrinsics.areEqual(priceEvent, PriceEvent.Loading.INSTANCE)) {
            // Loading is handled as the positive click on the confirm dialog.
            cashAdjustmentInteractor.handleEventConfirmPositiveClick();
        } else if (Intrinsics.areEqual(priceEvent, PriceEvent.Dismiss.INSTANCE)) {
            cashAdjustmentInteractor.handleStateCloseConfirmDialog();
        } else if (Intrinsics.areEqual(priceEvent, PriceEvent.Idle.INSTANCE)) {
            cashAdjustmentInteractor.handleClearCashClick();
        }
        return Unit.INSTANCE;
    }
}
