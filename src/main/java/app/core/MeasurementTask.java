/*
 * Runs one measurement-service request chosen by taskKind. zza fetches the checked service.g
 * object and asks it for the GMP app id (0), the cached app instance id (1), a generated event id
 * (2), the current screen name (3) or the current screen class (4). Any other kind asks for the
 * app instance id. Each request passes the callback along to receive the answer. The other
 * override, a, answers the callback with null for every kind.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class MeasurementTask extends com.google.android.gms.internal.measurement.a {
    // Selects which value is requested from the measurement service
    public final int taskKind;
    /**
     * Its g field must be non-null when zza runs; Preconditions.checkNotNull throws
     * NullPointerException otherwise.
     */
    public final zzee service;
    public final zzbz callback;

    public MeasurementTask(zzee service2, zzbz callback, int taskKind) {
        super(service2, true);
        this.taskKind = taskKind;
        this.service = service2;
        this.callback = callback;
    }

    @Override
    public final void a() {
        // All five cases and the default make the same call, so taskKind does not change the
        // outcome here.
        switch (this.taskKind) {
            case 0: {
                this.callback.zzd(null);
                return;
            }
            case 1: {
                this.callback.zzd(null);
                return;
            }
            case 2: {
                this.callback.zzd(null);
                return;
            }
            case 3: {
                this.callback.zzd(null);
                return;
            }
            case 4: {
                this.callback.zzd(null);
                return;
            }
        }

        this.callback.zzd(null);
    }

    @Override
    public final void zza() throws RemoteException {
        switch (this.taskKind) {
            case 0: {
                Preconditions.checkNotNull(this.service.g).getGmpAppId(this.callback);
                return;
            }
            case 1: {
                Preconditions.checkNotNull(this.service.g).getCachedAppInstanceId(this.callback);
                return;
            }
            case 2: {
                Preconditions.checkNotNull(this.service.g).generateEventId(this.callback);
                return;
            }
            case 3: {
                Preconditions.checkNotNull(this.service.g).getCurrentScreenName(this.callback);
                return;
            }
            case 4: {
                Preconditions.checkNotNull(this.service.g).getCurrentScreenClass(this.callback);
                return;
            }
        }

        // Any taskKind outside 0 to 4, such as -1 or 5, falls through to getAppInstanceId.
        Preconditions.checkNotNull(this.service.g).getAppInstanceId(this.callback);
    }
}
