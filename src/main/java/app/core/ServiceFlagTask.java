/*
 * Defers one call on the held zzip service, passing the stored Boolean, which may be null, and a
 * fixed true when run.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzip;

public final class ServiceFlagTask implements Runnable {
    public final zzip service;
    public final Boolean enabled;

    public ServiceFlagTask(zzip service, Boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.service.g(this.enabled, true);
    }
}
