/*
 * Base class for the binder side of an update service. The static fromBinder turns an IBinder into
 * AppUpdateServiceApi, and concrete subclasses supply the two request methods that take a string,
 * a Bundle and a callback.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class AppUpdateServiceStub extends RemoteStub implements AppUpdateServiceApi {
    public static AppUpdateServiceApi fromBinder(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A non-null local interface means the binder object lives in this process and implements
        // the API, so it is returned directly with no wrapping.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        if (queryLocalInterface instanceof AppUpdateServiceApi) {
            return (AppUpdateServiceApi) queryLocalInterface;
        }
        // In any other case, including a binder from another process, calls go through an
        // AppUpdateServiceProxy wrapping the raw binder.
        return new AppUpdateServiceProxy(iBinder);
    }

    @Override // app.AppUpdateServiceApi
    public abstract void sendRequestUpdate(String str, Bundle bundle, AppUpdateServiceCallback callback) throws RemoteException;

    @Override // app.AppUpdateServiceApi
    public abstract void sendRequestUpdateInfo(String str, Bundle bundle, AppUpdateServiceCallback callback) throws RemoteException;
}
