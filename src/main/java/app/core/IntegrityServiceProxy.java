/*
 * Client-side binder proxy that sends an integrity token request to a remote service, packing the
 * request bundle and a callback binder into one parcel.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy extends RemoteServiceProxy implements IntegrityService {
    public IntegrityServiceProxy(IBinder binder) {
        super(binder);
    }

    @Override // app.core.IntegrityService
    public final void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        // The write order must match the order the receiving side reads: descriptor, then bundle,
        // then callback.
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeStrongInterface(parcel, callback);
        // Transaction 2, sent one-way; the result comes back through the callback.
        try {
            remote.transact(2, parcel, null, 1);
        } finally {
            // The parcel is recycled even if transact throws RemoteException.
            parcel.recycle();
        }
    }
}
