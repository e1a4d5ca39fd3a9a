/*
 * Adapter that forwards each analytics event (origin, name, bundle, timestamp) to a remote event
 * listener for the measurement service. A RemoteException from that listener is caught and not
 * rethrown. It is reported with the message "Event listener threw exception" when the service's a
 * field is non-null, and is silently dropped otherwise.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzhl;

public final class EventListenerAdapter implements zzhl {
    public final zzci eventListener;
    public final AppMeasurementDynamiteService service;

    public EventListenerAdapter(final AppMeasurementDynamiteService service, final zzci eventListener) {
        this.service = service;
        this.eventListener = eventListener;
    }

    @Override
    public final void onEvent(final String origin, final String name, final Bundle bundle, final long timestamp) {
        try {
            this.eventListener.zze(origin, name, bundle, timestamp);
        }
        catch (RemoteException ex) {
            // When a is null the exception is swallowed without any report.
            final zzgk measurementInstance = this.service.a;
            if (measurementInstance != null) {
                measurementInstance.zzay().zzk().zzb("Event listener threw exception", ex);
            }
        }
    }
}
