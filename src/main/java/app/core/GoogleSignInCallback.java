/*
 * Bridges a Google sign-in Binder callback into a pending result. When an account arrives, it is
 * passed to zzo along with the holder's context and options. The holder then always receives a
 * GoogleSignInResult that pairs the account, possibly null, with the status.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.auth.api.signin.internal.zzo;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInCallback extends zzd {
    public final SignInPendingResult resultHolder;

    public GoogleSignInCallback(SignInPendingResult holder) {
        super();
        resultHolder = holder;
    }

    @Override
    public final void zzc(GoogleSignInAccount googleSignInAccount, Status status) throws RemoteException {
        SignInPendingResult holder = resultHolder;
        // With a null account nothing is stored, but the result is still set below.
        if (googleSignInAccount != null) {
            zzo.zzd(holder.context).zzc(holder.options, googleSignInAccount);
        }
        holder.setResult(new GoogleSignInResult(googleSignInAccount, status));
    }
}
