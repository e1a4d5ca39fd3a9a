/*
 * Handles a Google Play services client's report on binding to a service. A failed result for the
 * given API goes to the client, which may then continue. The work runs under the client's lock and
 * must be on its handler thread.
 */
package app.core;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

public final class ServiceBindingCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {
    /**
     * Held weakly so this callback does not keep the client alive; once the client is collected,
     * reports are ignored.
     */
    public final WeakReference<zaaw> clRef;
    public final Api<?> api;
    public final boolean autoResolve;

    public ServiceBindingCallback(zaaw client, Api<?> api, boolean autoResolve) {
        this.clRef = new WeakReference<>(client);
        this.api = api;
        this.autoResolve = autoResolve;
    }

    @Override
    public final void onReportServiceBinding(@NonNull ConnectionResult connectionResult) {
        zaaw client = this.clRef.get();
        if (client == null) {
            return;
        }
        Preconditions.checkState(Looper.myLooper() == client.a.n.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        Lock lock = client.b;
        lock.lock();
        try {
            // Returns early when g(0) is false; the finally block still releases the lock.
            if (!client.g(0)) {
                return;
            }
            if (!connectionResult.isSuccess()) {
                client.e(connectionResult, this.api, this.autoResolve);
            }
            // f runs whenever h is true, whether or not the binding failed.
            if (client.h()) {
                client.f();
            }
        } finally {
            lock.unlock();
        }
    }
}
