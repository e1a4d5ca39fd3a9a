/*
 * Keeps an activity transition request and its pending intent until a client is supplied. accept
 * then forwards both through zzr, together with a TaskResultHolder built from the caller's
 * completion source.
 */
package app.core;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes an activity transition request and its pending intent to the location client,
 * completing the given task source with the result.
 */
public final class ActivityTransitionRemoteCall implements RemoteCall {

    public final ActivityTransitionRequest request;
    public final PendingIntent pendingIntent;

    public ActivityTransitionRemoteCall(ActivityTransitionRequest request,
                                        PendingIntent pendingIntent) {
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        // Both arguments arrive untyped, so the client must come first and a TaskCompletionSource
        // second; a mismatch fails with ClassCastException.
        zzaz service = (zzaz) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        TaskResultHolder taskResultHolder = new TaskResultHolder(source);
        service.zzr(request, pendingIntent, taskResultHolder);
    }
}
