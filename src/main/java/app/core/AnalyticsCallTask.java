/*
 * Runs one of four measurement calls on the client's g object, choosing the call by the taskType
 * fixed at construction and passing the stored Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class AnalyticsCallTask extends com.google.android.gms.internal.measurement.a {
    public final Bundle args;
    public final zzee client;
    public final int taskType;

    public AnalyticsCallTask(zzee client, Bundle args, int taskType) {
        super(client, true);
        this.taskType = taskType;
        this.client = client;
        this.args = args;
    }

    @Override
    public final void zza() throws RemoteException {
        // taskType 0, 1 and 2 select the conditional user property, consent and third-party
        // consent calls, which also receive the inherited field a. Any other value, such as 3 or
        // -1, falls to setDefaultEventParameters with args alone. Each branch first checks g, so a
        // null g throws before any call is made.
        switch (this.taskType) {
            case 0:
                Preconditions.checkNotNull(client.g).setConditionalUserProperty(args, a);
                return;
            case 1:
                Preconditions.checkNotNull(client.g).setConsent(args, a);
                return;
            case 2:
                Preconditions.checkNotNull(client.g).setConsentThirdParty(args, a);
                return;
            default:
                Preconditions.checkNotNull(client.g).setDefaultEventParameters(args);
        }
    }
}
