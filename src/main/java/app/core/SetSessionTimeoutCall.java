/*
 * Deferred measurement call that, when zza runs, forwards the stored timeout duration to
 * setSessionTimeoutDuration on an object held by the client.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class SetSessionTimeoutCall extends com.google.android.gms.internal.measurement.a {
    public final zzee client;
    public final long timeoutDuration;

    public SetSessionTimeoutCall(zzee client, long timeoutDuration) {
        super(client, true);
        this.client = client;
        this.timeoutDuration = timeoutDuration;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void zza() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException if that object is still null, so
        // the timeout is never silently dropped.
        Preconditions.checkNotNull(this.client.g)
            .setSessionTimeoutDuration(this.timeoutDuration);
    }
}
