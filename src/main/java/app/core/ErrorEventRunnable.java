/*
 * Deferred task that builds an event named "_err" from a stored event name and parameters, stamped
 * with the current time. It then hands that event, together with the original event name, to the
 * owner's manager.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzlt;

public final class ErrorEventRunnable implements Runnable {
    public final String eventName;
    public final MeasurementHost owner;
    public final Bundle params;

    public ErrorEventRunnable(MeasurementHost owner, String str, Bundle bundle) {
        this.owner = owner;
        this.eventName = str;
        this.params = bundle;
    }

    @Override
    public final void run() {
        MeasurementHost owner = this.owner;
        zzlt eventFactory = owner.manager.zzv();
        zzll manager = owner.manager;
        long currentTimeMillis = manager.zzav().currentTimeMillis();
        // Preconditions.checkNotNull throws NullPointerException if O returns null, so e is not
        // called in that case. The origin passed is the fixed string "auto" and the last flag is
        // false.
        manager.e(Preconditions.checkNotNull(eventFactory.O(this.eventName, "_err", this.params, "auto", currentTimeMillis, false)), this.eventName);
    }
}
