/*
 * Adapts ErrorLogger to a delegate by forwarding each logged event, with all five arguments
 * unchanged, to the delegate's g method.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzll;

import java.util.Map;

public final class MeasurementErrorLogger implements ErrorLogger {
    public final zzll delegate;

    public MeasurementErrorLogger(zzll delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onLogEvent(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.delegate.g(str, i, th, bArr, map);
    }
}
