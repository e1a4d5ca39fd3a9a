/*
 * Base Binder for incoming calls. onTransact offers codes above 0xffffff to Binder's own handling
 * and checks the interface token for all other codes. Calls not handled by Binder go to
 * handleTransaction, which subclasses override. asBinder returns the object itself.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends  Binder implements IInterface{


    public boolean handleTransaction(int code, Parcel data)
            throws RemoteException {
        // Subclasses must override this; the base version throws NullPointerException.
        throw null;
    }


    @Override
    final public IBinder asBinder() {
        return this;
    }

    @Override
    final public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user call range are system transactions
        if (code > 0xffffff) {
            // A system code that Binder does not handle still falls through to handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // object's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(code, data);
    }
}
