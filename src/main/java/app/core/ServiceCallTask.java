/*
 * Runnable that carries an AppMeasurementDynamiteService, a zzcf, a zzaw and an event name to
 * wherever it runs, then gets a zzke from the service and calls its zzB with the other three
 * values.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzke;

public final class ServiceCallTask implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final zzcf measurementService;
    public final zzaw appContext;
    public final String eventName;

    public ServiceCallTask(AppMeasurementDynamiteService service, zzcf measurementService, zzaw appContext, String eventName) {
        this.service = service;
        this.measurementService = measurementService;
        this.appContext = appContext;
        this.eventName = eventName;
    }

    @Override
    public final void run(){
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        // The lookup happens when the task runs rather than at construction, so it uses the
        // service's state at that moment.
        zzke measurement = appMeasurementDynamiteService.a.zzt();
        zzaw appContext = this.appContext;
        String eventName = this.eventName;
        // The captured values are passed on unchanged, and nothing here checks them for null.
        measurement.zzB(this.measurementService, appContext, eventName);
    }
}
