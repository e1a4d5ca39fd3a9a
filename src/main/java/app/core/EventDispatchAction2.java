/*
 * Function0 that sends one fixed ActionEvent to owner's handler and returns Unit. kind chooses the
 * event: 0 sends first, 1 sends third, and any other value sends second.
 */
package app.core;

import kotlin.Unit;

public final class EventDispatchAction2 implements Function0 {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final EventDispatcher owner;

    public EventDispatchAction2(EventDispatcher eventDispatcher, int i) {
        this.kind = i;
        this.owner = eventDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EventDispatcher eventDispatcher = this.owner;
                Intrinsics.checkNotNullParameter(eventDispatcher, "this$0");
                eventDispatcher.handler.handleEvent(ActionEvent.first.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                EventDispatcher eventDispatcher2 = this.owner;
                Intrinsics.checkNotNullParameter(eventDispatcher2, "this$0");
                eventDispatcher2.handler.handleEvent(ActionEvent.third.INSTANCE);
                return Unit.INSTANCE;
            default:
                EventDispatcher eventDispatcher3 = this.owner;
                Intrinsics.checkNotNullParameter(eventDispatcher3, "this$0");
                eventDispatcher3.handler.handleEvent(ActionEvent.second.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
