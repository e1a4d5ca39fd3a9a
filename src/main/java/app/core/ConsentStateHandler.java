package app.core;

import com.google.android.gms.common.internal.Preconditions;

/**
 * [EventHandler] that forwards the enabled state of a [FeatureToggle] event to the measurement connector.
 */
public final class ConsentStateHandler implements EventHandler {

    public static final ConsentStateHandler INSTANCE = new ConsentStateHandler();

    private ConsentStateHandler() {
    }

    @Override
    public final void handle(Event2 event) {
        // The payload must be a FeatureToggle; any other payload throws ClassCastException.
        boolean hasConsent = ((FeatureToggle) event.getPayload()).enabled;
        // Locks on the connector class while reading its instance. checkNotNull throws if no
        // instance is set.
        synchronized (MeasurementConnector.class) {
            Preconditions.checkNotNull(MeasurementConnector.instance).sdk.zza(hasConsent);
            return;
        }
    }
}
