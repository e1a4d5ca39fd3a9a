/*
 * Relays Google API client callbacks to the zaaw instance it wraps. On connection it passes a new
 * SignInResultHandler to that instance's k field. On failure it takes the instance's lock b, then
 * either calls a() followed by f(), or passes the ConnectionResult to d(). Suspension is ignored.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;

public final class GoogleApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final zaaw client;

    public GoogleApiConnectionCallbacks(zaaw zaaw) {
        this.client = zaaw;
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        zaaw zaaw2 = this.client;
        // Both r and k must already be non-null when onConnected arrives; checkNotNull throws
        // otherwise.
        Preconditions.checkNotNull(zaaw2.r);
        Preconditions.checkNotNull(zaaw2.k).zad(new SignInResultHandler(zaaw2));
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        zaaw zaaw = this.client;
        Lock lock = zaaw.b;
        Lock lock2 = zaaw.b;
        // The lock covers the whole decision and is released in finally, so an exception from a(),
        // f() or d() still unlocks it.
        lock.lock();
        try {
            boolean z = false;
            // The a() then f() path runs only when flag l is set and the failure carries no
            // resolution; every other failure goes to d().
            if (this.client.l && !connectionResult.hasResolution()) {
                z = true;
            }
            if (z) {
                this.client.a();
                this.client.f();
                return;
            }
            this.client.d(connectionResult);
        } finally {
            lock2.unlock();
        }
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }
}
