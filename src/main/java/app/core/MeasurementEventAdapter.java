/*
 * Declares three abstract hooks: build a MeasurementEvent, check eligibility for a zzlj value, and
 * record an event.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzlj;

public abstract class MeasurementEventAdapter {
    public abstract MeasurementEvent buildEvent(Object eventObj);
    public abstract boolean isEligible(zzlj param);
    public abstract void recordEvent(Object eventObj);
}
