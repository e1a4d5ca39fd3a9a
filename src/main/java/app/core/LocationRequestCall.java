/*
 * Remote call that hands its stored list to the client's zzy together with a callback. accept
 * itself sets no result; the completion source travels inside a TaskCompletionCallback.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class LocationRequestCall implements RemoteCall {
    public final List items;

    public LocationRequestCall(List list) {
        // The list is kept by reference, so later changes to it are visible here.
        this.items = list;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object handler) throws RemoteException {
        zzaz service = (zzaz) client;
        TaskCompletionSource completion = (TaskCompletionSource) handler;
        TaskCompletionCallback callback = new TaskCompletionCallback(completion);
        service.zzy(this.items, callback);
    }
}
