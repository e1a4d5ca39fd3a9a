/*
 * Connection callbacks for the owner's bound service: each logs the component name, then posts a
 * task to the owner's handler, so the follow-up work runs on that handler's thread instead of
 * inside the callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    public final MeasurementService owner;

    public ServiceConnectionListener(MeasurementService measurementService) {
        this.owner = measurementService;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        MeasurementService measurementService = this.owner;
        measurementService.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // The binder travels with the task; the disconnect task gets only this listener.
        measurementService.getHandler().post(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        MeasurementService measurementService = this.owner;
        measurementService.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        measurementService.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
