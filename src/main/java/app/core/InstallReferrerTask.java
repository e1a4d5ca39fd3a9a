/*
 * Runnable that requests install referrer data from a referrer client and logs problems through
 * the measurement context. run() places the request between two zzaz().zzg() calls and sends a
 * Bundle holding a package_name entry. It logs a null reply or the exception message, and whenever
 * it gets past the second zzg() call it throws IllegalStateException.
 */
package app.core;

import android.content.ServiceConnection;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzbr;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzgk;

public final class InstallReferrerTask implements Runnable {

    /**
     * Provides the package name and the measurement service.
     */
    public final zzfr measurementApp;
    /**
     * The referrer client.
     */
    public final zzbr referrerClient;

    public InstallReferrerTask(
            zzfr measurementApp, zzbr referrerClient, ServiceConnection connection) {
        this.measurementApp = measurementApp;
        this.referrerClient = referrerClient;
    }

    @Override
    public final void run() {
        zzfr measurementApp = this.measurementApp;
        zzfs measurementService = measurementApp.b;
        zzbr referrerClient = this.referrerClient;
        zzgk measurementContext = measurementService.a;

        measurementContext.zzaz().zzg();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", measurementApp.a);
        try {
            // Any exception from the client is caught below, so the final zzg() call and the throw
            // still run after a failed request.
            Bundle response = referrerClient.zzd(bundle);
            if (response == null) {
                measurementContext.zzay().zzd().zza("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            measurementContext.zzay().zzd().zzb("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        measurementContext.zzaz().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }

}
