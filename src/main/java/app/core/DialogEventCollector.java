/*
 * Receives DesiredDestinationUiState values from a Kotlin flow and turns each one into a single
 * call on the interactor passed at construction. The collector keeps no other state, handles
 * values in arrival order, and returns Unit without suspending.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class DialogEventCollector<T> implements FlowCollector {
    public final DesiredDestinationButtonInteractor interactor;

    public DialogEventCollector(DesiredDestinationButtonInteractor desiredDestinationButtonInteractor) {
        this.interactor = desiredDestinationButtonInteractor;
    }

    /**
     * Bridge for the untyped FlowCollector contract: casting to DesiredDestinationUiState means a
     * value of any other type fails with ClassCastException before any interactor call.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((DesiredDestinationUiState) value, continuation);
    }

    public final Object emit(DesiredDestinationUiState desiredDestinationUiState, Continuation<? super Unit> continuation) {
        // The button-click state is matched by type, so any instance counts, while the other three
        // states are compared against their single INSTANCE objects.
        boolean buttonClicked = desiredDestinationUiState instanceof DesiredDestinationUiState.DesiredButtonClicked;
        DesiredDestinationButtonInteractor desiredDestinationButtonInteractor = this.interactor;
        if (buttonClicked) {
            desiredDestinationButtonInteractor.onDesiredButtonClicked$driver();
        } else if (Intrinsics.areEqual(desiredDestinationUiState, DesiredDestinationUiState.DisabledDialogConfirmClicked.INSTANCE)) {
            desiredDestinationButtonInteractor.onDisabledDialogConfirmButtonClicked$driver();
        } else if (Intrinsics.areEqual(desiredDestinationUiState, DesiredDestinationUiState.DisabledDialogDismissClicked.INSTANCE)) {
            desiredDestinationButtonInteractor.onDisabledDialogDismissButtonClicked$driver();
        } else if (Intrinsics.areEqual(desiredDestinationUiState, DesiredDestinationUiState.ToastShown.INSTANCE)) {
            desiredDestinationButtonInteractor.onToastShown$driver();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
