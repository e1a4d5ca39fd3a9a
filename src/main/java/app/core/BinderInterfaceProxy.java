/*
 * Base for Binder proxies: it holds the remote IBinder, returns it from asBinder, and lets
 * subclasses transact through the shared binder field.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceProxy implements IInterface {
    public final IBinder binder;

    public BinderInterfaceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
