/*
 * Remote call that starts a sign-in. Given the connected client and a task source, it wraps the
 * source in a BeginSignInCallback and passes it, with the stored BeginSignInRequest, to the zzc
 * method of the client's service.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth_api.zzad;
import com.google.android.gms.internal.auth_api.zzaf;
import com.google.android.gms.internal.auth_api.zzak;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInRequestCall implements RemoteCall {
    public final BeginSignInRequest signInRequest;

    /**
     * signInClient is accepted but not kept; only the request is stored.
     */
    public SignInRequestCall(zzaf signInClient, BeginSignInRequest beginSignInRequest) {
        this.signInRequest = beginSignInRequest;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        // A client of any type other than zzak throws ClassCastException. The request is
        // null-checked only when accept runs, not at construction.
        BaseGmsClient gmsClient = (zzak) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        BeginSignInCallback beginSignInCallback = new BeginSignInCallback(taskCompletionSource);
        ((zzad) gmsClient.getService()).zzc(beginSignInCallback, Preconditions.checkNotNull(this.signInRequest));
    }
}
