/*
 * Forwards the Status delivered through zze to the result holder's setResult.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.common.api.Status;

import app.core.Kh2;

public final class StatusResultCallback3 extends zzd {
    public final Kh2 resultHolder;

    public StatusResultCallback3(final Kh2 resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zze(final Status status) throws RemoteException {
        this.resultHolder.setResult(status);
    }
}
