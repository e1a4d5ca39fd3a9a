/*
 * Wraps an integer status code from a callback into a Status and delivers it to the held result
 * holder.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultCallback2 extends zaa {
    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public StatusResultCallback2(BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zab(int statusCode) throws RemoteException {
        // Only the code is carried; the Status gets no message or resolution.
        final Status status = new Status(statusCode);
        resultHolder.setResult(status);
    }
}
