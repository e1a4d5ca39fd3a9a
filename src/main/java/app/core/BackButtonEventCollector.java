/*
 * Sends a flow of SupportScreenState values to OrderDetailsInteractor. Each Idle state calls the
 * owner's back-button handler and finishes without suspending. Any other state throws, which ends
 * collection.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BackButtonEventCollector<T> implements FlowCollector {
    public final OrderDetailsInteractor owner;

    public BackButtonEventCollector(OrderDetailsInteractor owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object t, Continuation continuation2) {
        // The raw FlowCollector entry point casts to SupportScreenState, so an element of another
        // type fails here with ClassCastException.
        return emit((SupportScreenState) t, continuation2);
    }

    public final Object emit(SupportScreenState supportScreenState, Continuation<? super Unit> $continuation) {
        if (supportScreenState instanceof SupportScreenState.Idle) {
            this.owner.handleBackButtonClick$driver();
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
