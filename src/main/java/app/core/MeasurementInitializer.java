/*
 * Guards one-time setup on top of m0. Construction increments zzf.q. zzX runs zzb once, increments
 * zzf.r and sets initialized, and throws on a second call. zzW throws until zzX has run.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzll;

public abstract class MeasurementInitializer extends com.google.android.gms.measurement.internal.m0 {
    public boolean initialized;

    public MeasurementInitializer(zzll service) {
        super(service);
        this.zzf.q++;
    }

    public final void zzW() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void zzX() {
        if (!this.initialized) {
            // zzb's boolean result is ignored, and initialized becomes true whatever it returns.
            zzb();
            this.zzf.r++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public abstract boolean zzb();
}
