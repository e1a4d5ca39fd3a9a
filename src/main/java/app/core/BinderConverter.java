/*
 * Callback contract that turns an IBinder into a typed result, letting remote, I/O and Google auth
 * failures propagate to the caller.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface BinderConverter<T> {
    T fromBinder(IBinder iBinder) throws RemoteException, IOException, GoogleAuthException;
}
