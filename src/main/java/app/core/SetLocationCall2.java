/*
 * Wraps a fixed Location as a RemoteCall, where accept passes the location to the client's zzJ
 * method and then completes the task with a null result. If zzJ throws, setResult is never reached
 * and the exception propagates.
 */
package app.core;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetLocationCall2 implements RemoteCall {
    public final Location location;

    public SetLocationCall2(Location location) {
        this.location = location;
    }

    @Override
    public final void accept(Object p0, Object p1) throws RemoteException {
        ((zzaz) p0).zzJ(location);
        ((TaskCompletionSource) p1).setResult(null);
    }
}
