/*
 * Runs under the lock to connect a set of API clients after checking each through a zal cache.
 * Clients are split into those that require Google Play services without autoResolve, and the
 * rest. A single result code is chosen from these groups, and a non-zero code aborts the whole
 * step by posting a ConnectionFailureTask. Otherwise the sign-in client's zab may be called. Each
 * client is then either connected or, if its own check fails, reported through a
 * ConnectionCallbackTask.
 */
package app.core;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabi;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zal;
import com.google.android.gms.signin.zae;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class ClientConnectStep extends LockedTask {
    public final Map<Api.Client, ServiceBindingCallback> clientStates;
    public final zaaw manager;

    public ClientConnectStep(zaaw zaawInstance, Map<Api.Client, ServiceBindingCallback> map) {
        super(zaawInstance);
        this.manager = zaawInstance;
        this.clientStates = map;
    }

    @Override
    @WorkerThread
    @GuardedBy("mLock")
    public final void runLocked() {
        zal availabilityCache = new zal(this.manager.d);
        ArrayList requiringClients = new ArrayList();
        ArrayList otherClients = new ArrayList();
        Map<Api.Client, ServiceBindingCallback> map = this.clientStates;
        for (Api.Client client : map.keySet()) {
            // A client that requires Play services but has autoResolve set goes with the others,
            // so a failing check on it cannot abort the step; it is handled per client in the last
            // loop.
            if (client.requiresGooglePlayServices() && !map.get(client).autoResolve) {
                requiringClients.add(client);
            } else {
                otherClients.add(client);
            }
        }
        // -1 stays the result when the chosen group is empty, and it then counts as a failure
        // below.
        int i = -1;
        zaaw manager = this.manager;
        // With no strict clients, one passing client among the rest is enough: the loop stops at
        // the first code 0, and if none is 0, i keeps the last client's code; e.g. codes 2, 0, 9
        // give 0.
        if (requiringClients.isEmpty()) {
            int size = otherClients.size();
            int i2 = 0;
            while (true) {
                if (i2 >= size) {
                    break;
                }
                i = availabilityCache.zab(manager.c, (Api.Client) otherClients.get(i2));
                if (i == 0) {
                    break;
                } else {
                    i2++;
                }
            }
        } else {
            // With strict clients, all of them must pass: the loop stops at the first non-zero
            // code; e.g. codes 0, 2, 0 give 2.
            int size2 = requiringClients.size();
            int i3 = 0;
            while (true) {
                if (i3 >= size2) {
                    break;
                }
                i = availabilityCache.zab(manager.c, (Api.Client) requiringClients.get(i3));
                if (i != 0) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        zabi apiClientImpl = manager.a;
        // Zero is success, as ConnectionResult.SUCCESS; any other code is wrapped in a
        // ConnectionResult and sent as message 1 through apiClientImpl.e, and no client is
        // connected.
        if (i != 0) {
            apiClientImpl.e.sendMessage(apiClientImpl.e.obtainMessage(1, new ConnectionFailureTask(this, manager, new ConnectionResult(i, null))));
            return;
        }
        // The sign-in client's zab is called only when manager.m is set and manager.k is not null.
        if (manager.m) {
            zae signInClient = manager.k;
            if (signInClient != null) {
                signInClient.zab();
            }
        }
        for (Api.Client client2 : map.keySet()) {
            BaseGmsClient.ConnectionProgressReportCallbacks connectionProgressReportCallbacks = map.get(client2);
            // The check runs again for each client; a Play-services client that fails it gets a
            // ConnectionCallbackTask posted instead of connect being called.
            if (client2.requiresGooglePlayServices() && availabilityCache.zab(manager.c, client2) != 0) {
                apiClientImpl.e.sendMessage(apiClientImpl.e.obtainMessage(1, new ConnectionCallbackTask(manager, connectionProgressReportCallbacks)));
            } else {
                client2.connect(connectionProgressReportCallbacks);
            }
        }
    }
}
