/*
 * Binder interface for asking a remote service for install-referrer data: one call takes a Bundle
 * and returns a Bundle. Stub is the receiving side and registers itself under the interface
 * descriptor, and asInterface picks either a local implementation or a Proxy that marshals the
 * call through Parcels.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {
   Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends BaseStub implements InstallReferrerService {
      public static InstallReferrerService asInterface(IBinder service) {
         if (service == null) {
            return null;
         } else {
            // queryLocalInterface finds a same-process Stub, which is used directly; any other
            // binder is wrapped in a Proxy.
            IInterface local = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            return local instanceof InstallReferrerService ? (InstallReferrerService)local : new InstallReferrerService.Stub.Proxy(service);
         }
      }

      public Stub() {
         this.attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
      }

      @Override
      public abstract Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

      public static final class Proxy extends BaseProxy implements InstallReferrerService {
         public Proxy(IBinder binder) {
            super(binder);
         }

         @Override
         public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
            Parcel writeToParcel = Parcel.obtain();
            // The interface token goes first so the receiving Stub can check that the transaction
            // belongs to this interface.
            writeToParcel.writeInterfaceToken(descriptor);
            ParcelCodec.write(writeToParcel, bundle);
            Parcel readFromParcel = Parcel.obtain();

            try {
               try {
                  // Transaction code 1 with flags 0 is a blocking two-way call; readException
                  // rethrows an exception that the remote side wrote into the reply.
                  remote.transact(1, writeToParcel, readFromParcel, 0);
                  readFromParcel.readException();
               } catch (RuntimeException e) {
                  readFromParcel.recycle();
                  throw e;
               }
            } finally {
               writeToParcel.recycle();
            }

            bundle = ParcelCodec.read(readFromParcel, Bundle.CREATOR);
            readFromParcel.recycle();
            return bundle;
         }
      }
   }
}
