/*
 * Binder-side receiver for the Play Integrity service callback. The constructor registers the
 * interface descriptor that BinderStub checks incoming calls against. handleTransaction turns
 * transaction code 2 into an onIntegrityResult call with the Bundle read from the parcel.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends BinderStub implements IntegrityCallback {
    public IntegrityCallbackStub() {
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }

    @Override // app.core.BinderStub
    public final boolean handleTransaction(int i, Parcel parcel) throws RemoteException {
        // Any other code returns false, so onTransact reports it as unhandled.
        if (i != 2) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.zza(parcel, Bundle.CREATOR);
        ParcelUtils.zzb(parcel);
        onIntegrityResult(bundle);
        return true;
    }

    @Override
    public abstract void onIntegrityResult(Bundle bundle) throws RemoteException;
}
