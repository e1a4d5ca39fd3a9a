/*
 * Base for binder objects that are their own IInterface. onTransact checks the interface token on
 * app-range transaction codes and hands every code it does not answer itself to handleTransaction,
 * which subclasses override.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int i, Parcel parcel) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is 0x00FFFFFF, Android's IBinder.LAST_CALL_TRANSACTION. Higher codes are system
        // transactions that Binder answers first, and only the ones it declines reach
        // handleTransaction, with no interface check.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from
            // getInterfaceDescriptor(), so a mismatched caller never reaches handleTransaction.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // handleTransaction sees only the code and the data parcel; the reply parcel and the flags
        // are not passed on.
        return handleTransaction(i, parcel);
    }
}
