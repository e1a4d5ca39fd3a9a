/*
 * Runs as a deferred message action that hands a stored connection failure back to the owning
 * step's manager. The client goes to the base class and the failure result is kept for later
 * delivery.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailureTask extends MessageAction {
    public final ConnectionResult connectionResult;
    public final ClientConnectStep holder;

    public ConnectionFailureTask(ClientConnectStep holder, zabf client, ConnectionResult connectionResult) {
        super(client);
        this.holder = holder;
        this.connectionResult = connectionResult;
    }

    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        this.holder.manager.reportConnectionFailure(this.connectionResult);
    }
}
