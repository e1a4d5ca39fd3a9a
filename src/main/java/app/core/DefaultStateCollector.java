/*
 * Collector that handles StabilityMarker values. The DefaultState singleton makes callInteractor
 * show the call screen, and any other value throws.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DefaultStateCollector<T> implements EventCollector {
    public final CallInteractor callInteractor;

    @Override
    public Object emit(Object value, CoroutineContinuation continuation) {
        return emit((StabilityMarker) value, continuation);
    }

    public DefaultStateCollector(CallInteractor callInteractor) {
        this.callInteractor = callInteractor;
    }

    public final Object emit(StabilityMarker stabilityMarker, CoroutineContinuation<? super Unit> continuation) {
        if (RuntimeChecks.areEqual(stabilityMarker, StabilityMarker.DefaultState.INSTANCE)) {
            this.callInteractor.showCallScreen();
            return Unit.INSTANCE;
        }
        // Reached for every other marker and for null, because areEqual(null, INSTANCE) is false.
        throw new NoWhenBranchMatchedException();
    }
}
