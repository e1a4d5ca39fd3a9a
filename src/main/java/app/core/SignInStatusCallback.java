/*
 * Completes a pending sign-in result by handing the Status delivered through zzf to the held
 * SignInOperation2.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.common.api.Status;

public final class SignInStatusCallback extends zzd {

    public final SignInOperation2 resultHolder;

    public SignInStatusCallback(final SignInOperation2 resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzf(final Status status) throws RemoteException {
        this.resultHolder.setResult(status);
    }
}
