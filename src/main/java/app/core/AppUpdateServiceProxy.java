/*
 * Client-side Binder proxy that packs app update requests into Parcels and sends them to a remote
 * update service. Both methods write the same layout: the interface token, the string, the bundle
 * through ParcelHelper, then the callback as a binder. They differ only in the transaction code, 2
 * for an update request and 3 for an update info request.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends BinderInterfaceProxy implements IAppUpdateService {
    public AppUpdateServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final void sendRequestUpdate(String str, Bundle bundle, AppUpdateCallback appUpdateCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) appUpdateCallback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the call does not
            // wait for the service. The finally block recycles the request Parcel even when
            // transact throws.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void sendRequestUpdateInfo(String str, Bundle bundle, AppUpdateCallback appUpdateCallback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(str);
        ParcelHelper.writeParcelable(parcel, bundle);
        parcel.writeStrongBinder((IBinder) appUpdateCallback);
        try {
            this.binder.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
