/*
 * Calls g on the stored telemetry object with the stored event list and true, catching every
 * Throwable so that run always returns normally.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TelemetryFlushRunnable implements Runnable {
    public final com.mapbox.android.telemetry.a telemetry;
    public final List events;


    public TelemetryFlushRunnable(com.mapbox.android.telemetry.a telemetry, List events) {
        this.telemetry = telemetry;
        this.events = events;
    }

    @Override
    public void run() {
        try {
            // static access keeps the telemetry class initialized
            AtomicReference<String> reference = com.mapbox.android.telemetry.a.m;
            this.telemetry.g(this.events, true);
        } catch (Throwable e) {
            // The caught error's string is built and then discarded; nothing is logged or
            // rethrown.
            e.toString();
        }
    }
}
