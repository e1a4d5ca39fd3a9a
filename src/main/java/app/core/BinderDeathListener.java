package app.core;

import android.os.IBinder;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final MeasurementService service;

    public BinderDeathListener(MeasurementService measurementService) {
        this.service = measurementService;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        MeasurementService.onBinderDied(this.service);
    }
}
