/*
 * A ScopeFunction that, when applied, forwards the event to the stored zzg listener under the
 * fixed event name and then returns that same listener, not a new object.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public final class ServiceEventRelay implements ScopeFunction {
    public final String eventName;
    public final zzg listener;

    public ServiceEventRelay(zzg listener, String eventName) {
        this.listener = listener;
        this.eventName = eventName;
    }

    @Override
    public final zzg apply(zzap event) {
        zzg listener = this.listener;
        // Forwarding happens before the return, so the caller receives the listener after it has
        // seen the event.
        listener.zze(eventName, event);
        return listener;
    }
}
