/*
 * Sends one fixed UI event to the presenter handler of a RideHistoryViewContent each time it is
 * invoked, then returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class HandleEventAction implements Function0 {
    public final int eventType;
    public final RideHistoryViewContent content;

    public HandleEventAction(RideHistoryViewContent content, int eventType) {
        this.eventType = eventType;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // An eventType of 0 sends the idle event; any other value, such as 1 or -5, falls to
        // default and sends the error event.
        switch (this.eventType) {
            case 0: {
                RideHistoryViewContent owner = this.content;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(RideHistoryUiEvent.RideHistoryIdleEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                RideHistoryViewContent owner = this.content;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.presenterHandler.handleEvent(RideHistoryUiEvent.RideHistoryErrorEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
