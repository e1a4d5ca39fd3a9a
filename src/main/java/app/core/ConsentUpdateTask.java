/*
 * Runs a consent update for one app package on the manager reached through the stored service. It
 * builds a consent value from appMetadata.zzv and reads the value stored for the package. It then
 * logs the new value and hands it to the manager with the package name. The metadata is passed on
 * only when zzk on the new value against the stored one returns true.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzq;

public final class ConsentUpdateTask implements Runnable {
    public final zzhc measurementService;
    public final zzq appMetadata;

    public ConsentUpdateTask(zzhc measurementService, zzq appMetadata) {
        this.measurementService = measurementService;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        this.measurementService.a.a();
        zzll manager = this.measurementService.a;
        manager.zzaz().zzg();
        manager.b();
        // The package name must be non-empty before it is used below; Preconditions.checkNotEmpty
        // throws otherwise.
        Preconditions.checkNotEmpty(this.appMetadata.zza);
        zzai newConsent = zzai.zzb(this.appMetadata.zzv);
        zzai storedConsent = manager.E(this.appMetadata.zza);
        manager.zzay().zzj().zzc("Setting consent, package, consent", this.appMetadata.zza, newConsent);
        manager.m(this.appMetadata.zza, newConsent);
        if (newConsent.zzk(storedConsent)) {
            manager.k(this.appMetadata);
        }
    }
}
