/*
 * Converts a binder into the Bundle for one fixed account. fromBinder wraps the binder with
 * zzf.zza, asks it for that account's bundle, passes the bundle to zzd.d and returns it.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.auth.zzf;

import java.io.IOException;

public final class AccountBundleFetcher implements BinderConverter {

    public final Account account;

    public AccountBundleFetcher(Account account) {
        this.account = account;
    }

    @Override
    public final Object fromBinder(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException {
        Bundle bundle = zzf.zza(iBinder).zza(account);
        // zzd.d runs before the return, so if it throws, the caller gets the exception and no
        // bundle.
        zzd.d(bundle);
        return bundle;
    }
}
