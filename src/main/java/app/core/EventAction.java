/*
 * A zero-argument callback that sends one of three button-click events, chosen by kind, to the
 * screen's event handler.
 */
package app.core;

import kotlin.Unit;

public final class EventAction implements Function0 {
    public final int kind;
    public final ticketingScreen screen;

    public EventAction(ticketingScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends FirstButtonClick and kind 1 sends SecondButtonClick; every other value,
        // including 2 or a negative one, falls through to ThirdButtonClick.
        switch (this.kind) {
            case 0:
                this.screen.eventHandler.handleEvent(TicketingScreenEvent.FirstButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.screen.eventHandler.handleEvent(TicketingScreenEvent.SecondButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.screen.eventHandler.handleEvent(TicketingScreenEvent.ThirdButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
