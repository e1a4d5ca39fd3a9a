/*
 * A RemoteCall whose accept passes the stored enabled flag to zzI on the zzaz client, then sets a
 * null result; if zzI throws RemoteException, no result is set.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockModeCall implements RemoteCall {
    public final boolean enabled;

    public SetMockModeCall(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        ((zzaz) client).zzI(this.enabled);
        ((TaskCompletionSource) completionSource).setResult(null);
    }
}
