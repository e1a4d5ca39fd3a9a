/*
 * Turns a stored status code into a connection outcome for subclasses. A nonzero code, or a zero
 * code whose subclass check fails, first calls the client's d(null, 1) and then passes a
 * ConnectionResult to onConnectionResult.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public abstract class ConnectionResultCallback extends zzc {
    public final BaseGmsClient client;
    @Nullable
    public final Bundle extras;
    public final int resultCode;

    @BinderThread
    public ConnectionResultCallback(BaseGmsClient client, int statusCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.resultCode = statusCode;
        this.extras = extras;
    }

    public abstract boolean isResolutionSuccessful();

    @Override
    public final void zza(Object listener) {
        int code = this.resultCode;
        // A nonzero code is passed on as is, with the resolution intent, if any, that travels in
        // the extras.
        if (code != 0) {
            this.client.d(null, 1);
            Bundle bundle = this.extras;
            // With null extras the result carries no PendingIntent; otherwise it is whatever the
            // extras hold under "pendingIntent".
            onConnectionResult(new ConnectionResult(code, bundle == null ? null : (PendingIntent) bundle.getParcelable("pendingIntent")));
        } else {
            // A zero code with a successful resolution reports nothing at all; only a failed check
            // reports code 8.
            if (!isResolutionSuccessful()) {
                this.client.d(null, 1);
                onConnectionResult(new ConnectionResult(8, null));
            }
        }
    }

    public abstract void onConnectionResult(ConnectionResult result);

    @Override
    public final void zzc() {
    }
}
