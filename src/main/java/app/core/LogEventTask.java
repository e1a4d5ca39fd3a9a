/*
 * Work item that forwards one event (origin, name, parameter bundle and two flags) to logEvent on
 * the object held in service.g when zza runs. A null timestamp is replaced as the existing comment
 * notes.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class LogEventTask extends com.google.android.gms.internal.measurement.a {
    public final boolean includeSystemEvents;
    public final boolean isAuthenticated;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final zzee service;
    public final Long timestamp;

    public LogEventTask(zzee zzeeVar, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        // super receives the same service along with true; this class keeps its own reference to
        // the service for use in zza.
        super(zzeeVar, true);
        this.service = zzeeVar;
        this.timestamp = l;
        this.origin = str;
        this.name = str2;
        this.params = bundle;
        this.includeSystemEvents = z;
        this.isAuthenticated = z2;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void zza() throws RemoteException {
        long j;
        Long l = this.timestamp;
        // Without an explicit timestamp, the task's own time is used
        if (l == null) {
            j = this.a;
        } else {
            j = l.longValue();
        }
        // Preconditions.checkNotNull throws a NullPointerException when service.g is null, so
        // nothing is logged. A RemoteException from logEvent propagates out of zza.
        Preconditions.checkNotNull(this.service.g).logEvent(this.origin, this.name, this.params, this.includeSystemEvents, this.isAuthenticated, j);
    }
}
