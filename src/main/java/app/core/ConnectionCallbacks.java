/*
 * Handles three callbacks for the wrapped client, each under the client's lock m so that changes
 * to its fields k, j and l happen as one step. zaa stores the given ConnectionResult in k and zab
 * stores RESULT_SUCCESS there, and both then call the static d with the client. zac switches on
 * the flag l.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks implements zabz {
    public final com.google.android.gms.common.api.internal.a client;
    
    public ConnectionCallbacks(final com.google.android.gms.common.api.internal.a client) {
        this.client = client;
    }
    
    @Override
    public final void zaa(@NonNull final ConnectionResult connectionResult) {
        final com.google.android.gms.common.api.internal.a client = this.client;
        client.m.lock();
        try {
            client.k = connectionResult;
            com.google.android.gms.common.api.internal.a.d(client);
        }
        finally {
            client.m.unlock();
        }
    }
    
    @Override
    public final void zab(@Nullable final Bundle bundle) {
        final com.google.android.gms.common.api.internal.a client = this.client;
        client.m.lock();
        try {
            client.k = ConnectionResult.RESULT_SUCCESS;
            com.google.android.gms.common.api.internal.a.d(client);
        }
        finally {
            client.m.unlock();
        }
    }
    
    @Override
    public final void zac(final int n, final boolean b) {
        final com.google.android.gms.common.api.internal.a client = this.client;
        final Lock m = client.m;
        m.lock();
        try {
            final com.google.android.gms.common.api.internal.a client2 = this.client;
            // When l is set, the call clears it, passes n and b on to b.zac and resets k and j to
            // null. When l is clear, the call sets it and reports n to d.onConnectionSuspended.
            // Calls therefore alternate: the first from a clear state reports suspension, and the
            // next one forwards.
            if (client2.l) {
                client2.l = false;
                client2.b.zac(n, b);
                this.client.k = null;
                this.client.j = null;
                return;
            }
            client2.l = true;
            client2.d.onConnectionSuspended(n);
        }
        finally {
            m.unlock();
        }
    }
}
