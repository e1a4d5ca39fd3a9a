/*
 * Function wrapper that forwards one of two events to a ride details screen's event handler,
 * picked by the kind set at construction.
 */
package app.core;

import kotlin.Unit;

public final class EventHandlerFunction implements Function0 {
    public final int kind;
    public final RideDetailsScreen screen;

    public EventHandlerFunction(RideDetailsScreen rideDetailsScreen, int i) {
        this.kind = i;
        this.screen = rideDetailsScreen;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends InitEvent. Every other value, such as 1, sends EffectEvent. Both cases
        // return Unit.
        switch (this.kind) {
            case 0: {
                RideDetailsScreen screen = this.screen;
                screen.eventHandler.handleEvent(RideDetailsEvent.InitEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                RideDetailsScreen screen = this.screen;
                screen.eventHandler.handleEvent(RideDetailsEvent.EffectEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
