/*
 * Task that, when run, calls getTestFlag for flagId on the client's g object, passing the
 * callback. Its other override hands null to the callback.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class TestFlagTask extends com.google.android.gms.internal.measurement.a {
    public final zzee client;
    public final int flagId;
    public final zzbz callback;

    public TestFlagTask(zzee client, zzbz callback, int flagId) {
        super(client, true);
        this.client = client;
        this.callback = callback;
        this.flagId = flagId;
    }

    @Override
    public final void zza() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException if client.g is null, so
        // getTestFlag is never called on a null object.
        Preconditions.checkNotNull(this.client.g).getTestFlag(this.callback, this.flagId);
    }

    @Override
    public final void a() {
        this.callback.zzd(null);
    }
}
