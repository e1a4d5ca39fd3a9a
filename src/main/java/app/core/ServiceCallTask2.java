/*
 * Runnable that calls a() and then k(metadata) on the service's field a, in that order.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzq;

public final class ServiceCallTask2 implements Runnable {
    public final zzhc service;
    public final zzq metadata;

    public ServiceCallTask2(zzhc service, zzq metadata) {
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        zzhc service = this.service;
        zzq metadata = this.metadata;
        service.a.a();
        service.a.k(metadata);
    }
}
