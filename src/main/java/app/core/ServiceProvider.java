/*
 * Adapts a zzi client to zzbg<zzam>: zza fetches the client's current service and casts it, so a
 * service of another type fails here with ClassCastException.
 */
package app.core;

import android.os.DeadObjectException;

import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.internal.location.zzi;

public final class ServiceProvider implements zzbg<zzam> {
    public final zzi client;

    public ServiceProvider(zzi client) {
        this.client = client;
    }

    public final zzam zza() throws DeadObjectException {
        return (zzam) this.client.getService();
    }
}
