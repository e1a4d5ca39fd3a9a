/*
 * Feeds the banning presenter's event stream into its handlers: each emitted item is cast to
 * ActionEvent and matched by equality against three singleton events, and the matching handler on
 * the held presenter runs before emit returns.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class BanningPresenterActionCollector<T> implements FlowCollector {
    public final BanningPresenter host;

    public BanningPresenterActionCollector(BanningPresenter banningPresenter) {
        this.host = banningPresenter;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The raw FlowCollector entry point casts to ActionEvent, so an item of another type fails
        // here with ClassCastException.
        return emit((ActionEvent) obj, continuation);
    }

    /**
     * Maps each of the three singleton events to its handler on the host. Any other event throws
     * NoWhenBranchMatchedException instead of being ignored. Always returns Unit.
     */
    public final Object emit(ActionEvent actionEvent, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(actionEvent, ActionEvent.CloseClicked.INSTANCE)) {
            this.host.handleCloseAction$driver();
        } else if (Intrinsics.areEqual(actionEvent, ActionEvent.BlockingTimerCompleted.INSTANCE)) {
            this.host.onCompleteBlockingTimer$driver();
        } else {
            if (!Intrinsics.areEqual(actionEvent, ActionEvent.ConfirmButtonClicked.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            this.host.onConfirmButtonClickEvent$driver();
        }
        // Returning Unit right away ends the emission without suspending.
        return Unit.INSTANCE;
    }
}
