/*
 * Returns the app instance id for the app described by appInfo, but only when analytics storage
 * consent holds; the service and app info are fixed at construction and read on each call.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final zzll service;
    public final zzq appInfo;

    public AppInstanceIdCallable(zzll service, zzq appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() throws Exception {
        zzq appInfo = this.appInfo;
        // A null app id makes checkNotNull throw before any lookup.
        String appId = Preconditions.checkNotNull(appInfo.zza);
        zzll service = this.service;
        zzai consent = service.E(appId);
        zzah analyticsStorage = zzah.ANALYTICS_STORAGE;
        // Both checks must pass for ANALYTICS_STORAGE: the consent object that service.E returns
        // for the app id, and the one zzai.zzb builds from appInfo.zzv. If either denies, the log
        // line below is written and null is returned.
        if (consent.zzi(analyticsStorage) && zzai.zzb(appInfo.zzv).zzi(analyticsStorage)) {
            return service.D(appInfo).zzu();
        }
        service.zzay().zzj().zza("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
