package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ActionEmitter2<T> implements FlowCollector {
    public final BanningPresenter host;

    public ActionEmitter2(BanningPresenter banningPresenter) {
        this.host = banningPresenter;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((ActionEvent) obj, continuation);
    }

    /**
     * Maps each of the three singleton events to its handler on the host. Any other event throws
     * NoWhenBranchMatchedException instead of being ignored. Always returns Unit.
     */
    public final Object emit(ActionEvent actionEvent, Continuation<? super Unit> continuation) {
        if (Intrinsics.areEqual(actionEvent, ActionEvent.CloseAction.INSTANCE)) {
            BanningPresenter._access$handleCloseAction(this.host);
        } else if (Intrinsics.areEqual(actionEvent, ActionEvent.BlockingTimerCompleted.INSTANCE)) {
            BanningPresenter._access$onCompleteBlockingTimer(this.host);
        } else {
            if (!Intrinsics.areEqual(actionEvent, ActionEvent.ConfirmButtonClick.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            BanningPresenter._access$onConfirmButtonClickEvent(this.host);
        }
        return Unit.INSTANCE;
    }
}
