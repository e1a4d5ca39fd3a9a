/*
 * Receives app update service callbacks over Binder. RemoteStub.onTransact first checks the
 * interface token against the descriptor registered in the constructor, then handleTransaction
 * turns code 2 into onStatusUpdate and code 3 into onProgressUpdate, each with a Bundle read from
 * the parcel. Subclasses supply both handlers.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends RemoteStub implements AppUpdateCallback{

    public AppUpdateCallbackStub() {
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data) throws RemoteException {
        switch (code) {
            case 2:
                Bundle status = (Bundle) ParcelCodec.readParcelable(data, Bundle.CREATOR);
                // The parcel check runs before the handler, so the handler is reached only after
                // the whole payload has been read.
                ParcelCodec.checkFullyRead(data);
                onStatusUpdate(status);
                break;
            case 3:
                Bundle progress = (Bundle) ParcelCodec.readParcelable(data, Bundle.CREATOR);
                ParcelCodec.checkFullyRead(data);
                onProgressUpdate(progress);
                break;
            default:
                // Returning false reports any other code as unhandled to the Binder framework.
                return false;
        }
        return true;
    }

    @Override
    public abstract void onStatusUpdate(Bundle bundle) throws RemoteException;

    @Override
    public abstract void onProgressUpdate(Bundle bundle) throws RemoteException;
}
