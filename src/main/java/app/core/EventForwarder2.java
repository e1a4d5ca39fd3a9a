/*
 * Adapts a zzhl to the zzch base: zze passes each event's name, event string, bundle and timestamp
 * unchanged to the wrapped service's onEvent.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhl;

public final class EventForwarder2 extends zzch {
    public final zzhl service;

    public EventForwarder2(zzhl service) {
        this.service = service;
    }

    @Override
    public final int zzd() {
        // Identity hash of the wrapped service, so two forwarders over the same service return the
        // same value.
        return System.identityHashCode(service);
    }

    @Override
    public final void zze(String name, String event, Bundle bundle, long timestamp) {
        service.onEvent(name, event, bundle, timestamp);
    }
}
