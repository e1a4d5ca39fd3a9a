/*
 * A zero-argument callback that forwards one fixed card screen action to a CardScreenHandler's
 * action handler each time it is invoked. The action is picked by the integer given at
 * construction, and invoke always returns Unit because the Function0 contract needs a return
 * value.
 */
package app.core;

import kotlin.Unit;

// Sends one of the card screen actions, chosen by actionId.
public final class EventHandlerAction2 implements Function0 {
    /**
     * 0 sends confirm, 1 retry, 2 cancel, 3 clear; any other value, including negatives, sends
     * reset.
     */
    public final int actionId;
    public final CardScreenHandler handler;

    public EventHandlerAction2(CardScreenHandler handler, int actionId) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Each branch null-checks the handler only here, so a null handler is accepted by the
        // constructor and fails when invoke runs.
        switch (this.actionId) {
            case 0:
                CardScreenHandler cardScreenHandler = this.handler;
                Intrinsics.checkNotNullParameter(cardScreenHandler, "this$0");
                cardScreenHandler.actionHandler.handleEvent(CardScreenAction.ConfirmAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                CardScreenHandler cardScreenHandler2 = this.handler;
                Intrinsics.checkNotNullParameter(cardScreenHandler2, "this$0");
                cardScreenHandler2.actionHandler.handleEvent(CardScreenAction.RetryAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                CardScreenHandler cardScreenHandler3 = this.handler;
                Intrinsics.checkNotNullParameter(cardScreenHandler3, "this$0");
                cardScreenHandler3.actionHandler.handleEvent(CardScreenAction.CancelAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                CardScreenHandler cardScreenHandler4 = this.handler;
                Intrinsics.checkNotNullParameter(cardScreenHandler4, "this$0");
                cardScreenHandler4.actionHandler.handleEvent(CardScreenAction.ClearAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                CardScreenHandler cardScreenHandler5 = this.handler;
                Intrinsics.checkNotNullParameter(cardScreenHandler5, "this$0");
                cardScreenHandler5.actionHandler.handleEvent(CardScreenAction.ResetAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
