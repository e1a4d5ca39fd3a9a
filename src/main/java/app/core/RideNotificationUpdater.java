/*
 * No-argument Kotlin lambda that marks a new chat message on the ChatController and asks the
 * ride's MessagingProxy to update its last notification message.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RideNotificationUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final ChatController viewModel;
    public final RideView rideIdHolder;

    public RideNotificationUpdater(final ChatController viewModel, final RideView rideIdHolder) {
        // Arity 0 matches Function0.
        super(0);
        this.viewModel = viewModel;
        this.rideIdHolder = rideIdHolder;
    }

    @Override
    public Unit invoke() {
        updateRideNotification();
        return Unit.INSTANCE;
    }

    public final void updateRideNotification() {
        // The flag is set before the proxy lookup, so it is raised even when no proxy exists for
        // the ride.
        viewModel.hasNewMessage.setValue(Boolean.TRUE);
        MessagingProxy controller = viewModel.getMessagingProxy(rideIdHolder.getRideId());
        // With no proxy for this ride id, the notification update is skipped without error.
        if (controller != null) {
            controller.updateLastNotificationMessage();
        }
    }
}
