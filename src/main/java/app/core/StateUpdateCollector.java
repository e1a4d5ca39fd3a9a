/*
 * Collects support entities from a flow and, for each one, updates the interactor's state through
 * an ActionDispatcher built from that entity; emit finishes synchronously and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class StateUpdateCollector<T> implements FlowCollector {

    public final SupportInteractor viewModel;

    public StateUpdateCollector(final SupportInteractor viewModel) {
        this.viewModel = viewModel;
    }

    public final Object emit(final SupportEntity entityValue, final Continuation<? super Unit> continuation) {
        viewModel.getState().update(new ActionDispatcher(entityValue, 17));
        return Unit.INSTANCE;
    }

    /**
     * Entry point the flow calls; a value that is not a SupportEntity throws ClassCastException.
     */
    public final Object emit(final Object value, final Continuation continuation) {
        return emit((SupportEntity) value, continuation);
    }
}
