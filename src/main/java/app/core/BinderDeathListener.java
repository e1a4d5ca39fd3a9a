/*
 * Relays a binder death notification to ServiceConnectionManager: binderDied passes the manager
 * stored at construction to the static onBinderDied handler.
 */
package app.core;

import android.os.IBinder;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final ServiceConnectionManager service;

    public BinderDeathListener(ServiceConnectionManager measurementService) {
        this.service = measurementService;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ServiceConnectionManager.onBinderDied(this.service);
    }
}
