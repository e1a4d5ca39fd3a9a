/*
 * Wraps one of two deferred actions as a no-argument function, chosen by the kind fixed at
 * construction, so one class can serve as either callback for its owner.
 */
package app.core;

import kotlin.Unit;

public final class ActionThunk implements Function0 {
    /**
     * Read on every invoke: 0 runs the state update and returns Unit, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final RideHistoryInteractor owner;

    public ActionThunk(RideHistoryInteractor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 pushes a state update; any other kind returns the presenter scope.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RideHistoryInteractor rideHistoryInteractor = owner;
                Intrinsics.checkNotNullParameter(rideHistoryInteractor, "this$0");
                rideHistoryInteractor.getState().update(new StateReducer(22));
                return Unit.INSTANCE;
            default:
                SupportTicketView supportTicketView = owner;
                Intrinsics.checkNotNullParameter(supportTicketView, "$interactor");
                return supportTicketView.getPresenterScope();
        }
    }
}
