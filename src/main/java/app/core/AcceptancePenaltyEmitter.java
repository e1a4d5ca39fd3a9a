/*
 * Flow collector that reacts to boolean values: on true it emits PenaltyState.NoPenalty into the
 * acceptance penalty state flow of the interactor given at construction, and on false it does
 * nothing. The untyped emit unboxes the value and forwards it to the boolean overload.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Collector that pushes a penalty state into the acceptance penalty flow whenever it receives {@code true}.
 */
final class NoPenaltyEmitter<T> implements FlowCollector {
    public final OnlineInteractor penaltyStateSource;

    public NoPenaltyEmitter(OnlineInteractor penaltyStateSource) {
        this.penaltyStateSource = penaltyStateSource;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> $completion) {
        if (value) {
            Object emit = this.penaltyStateSource.getAcceptancePenaltyStateFlow().emit(PenaltyState.NoPenalty.INSTANCE, $completion);
            // If the flow's emit suspends, the suspension marker is passed up so the caller
            // resumes later; otherwise Unit signals that emitting is done.
            return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
