/*
 * Stateless remote call: once handed the connected client, it completes the waiting task with
 * whatever zzA() returns.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationResultCaller implements RemoteCall {
    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final LastLocationResultCaller instance = new LastLocationResultCaller();

    private LastLocationResultCaller() {
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object handler) throws RemoteException {
        // The casts assume these argument types; any other type throws ClassCastException.
        zzaz service = (zzaz) client;
        TaskCompletionSource completion = (TaskCompletionSource) handler;
        completion.setResult(service.zzA());
    }
}
