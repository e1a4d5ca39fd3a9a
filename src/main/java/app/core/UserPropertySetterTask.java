/*
 * Measurement task with two modes, fixed by which constructor built it. Mode 0 asks the
 * measurement service for user properties matching origin and name and delivers them to a zzbz
 * callback. Mode 1 sends one user property value to the service, wrapped with ObjectWrapper. zza
 * performs the remote call on service.g after requiring it to be non-null. a() on a mode 0 task
 * calls the callback's zzd with null, while a mode 1 task does nothing there.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class UserPropertySetterTask extends com.google.android.gms.internal.measurement.a {
    public final zzee service;
    // 0 reads user properties into the zzbz callback, 1 sets a user property
    public final int kind;
    public final String origin;
    public final String name;
    public final Object argument;
    public final boolean flag;

    /**
     * Mode 0 constructor: the callback is stored in argument and later cast back to zzbz, and the
     * boolean becomes flag.
     */
    public UserPropertySetterTask(zzee service, String origin, String name, boolean z, zzbz callback) {
        super(service, true);
        kind = 0;
        this.service = service;
        this.origin = origin;
        this.name = name;
        argument = callback;
        flag = z;
    }

    /**
     * Mode 1 constructor: argument holds the property value, which zza wraps before sending.
     */
    public UserPropertySetterTask(zzee service, String origin, String name, Object obj, boolean z) {
        super(service, true);
        kind = 1;
        this.service = service;
        this.origin = origin;
        this.name = name;
        argument = obj;
        flag = z;
    }

    @Override
    public void a() {
        switch (kind) {
            case 0:
                ((zzbz) argument).zzd(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void zza() throws RemoteException {
        switch (kind) {
            case 0:
                // checkNotNull throws if the service's g is null, so no remote call is attempted.
                Preconditions.checkNotNull(service.g);
                service.g.getUserProperties(origin, name, flag, (zzbz) this.argument);
                return;
            default:
                Preconditions.checkNotNull(service.g);
                service.g.setUserProperty(origin, name, ObjectWrapper.wrap(argument), flag, a);
                return;
        }
    }
}
