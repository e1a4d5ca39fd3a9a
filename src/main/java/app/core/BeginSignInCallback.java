/*
 * Completes a sign-in Task from a Binder callback: zzc passes the status and BeginSignInResult to
 * TaskUtil.setResultOrApiException, which sets the result on the stored TaskCompletionSource on
 * success and fails it with an ApiException otherwise.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zzaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInCallback extends zzaa {
    /**
     * Supplied by the caller that holds the matching Task.
     */
    public final TaskCompletionSource completionSource;

    public BeginSignInCallback(TaskCompletionSource source) {
        super();
        completionSource = source;
    }

    @Override
    public final void zzc(Status status, BeginSignInResult beginSignInResult) throws RemoteException {
        TaskUtil.setResultOrApiException(status, beginSignInResult, completionSource);
    }
}
