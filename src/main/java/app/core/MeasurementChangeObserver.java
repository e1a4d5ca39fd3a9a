/*
 * A ContentObserver that sets the shared flag zzgz.a to true on every change notification and
 * ignores the change details.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.measurement.zzgz;

public final class MeasurementChangeObserver extends ContentObserver {
    public MeasurementChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean z) {
        zzgz.a.set(true);
    }
}
