/*
 * Status result call that, when executed, casts the client to zzaz, passes the stored mock-mode
 * flag to zzI, and then reports success.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class SetMockModeCall2 extends StatusResultCall {
    public final boolean mockMode;

    public SetMockModeCall2(GoogleApiClient client, boolean mockMode) {
        super(client);
        this.mockMode = mockMode;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((zzaz) anyClient).zzI(this.mockMode);
        // Success is set only if zzI returns normally. A RemoteException propagates instead.
        setResult(Status.RESULT_SUCCESS);
    }
}
