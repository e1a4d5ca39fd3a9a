/*
 * Measures elapsed time on the boot-relative clock: getLogTime reads nanoseconds, and
 * getElapsedMillis converts the gap since an earlier reading to milliseconds.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.SystemClock;

public final class ElapsedTime
{
    public static final double NANOS_TO_MILLIS;
    
    static {
        NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);
    }
    
    private ElapsedTime() {
    }
    
    /**
     * Example: a start reading taken 2,500,000 ns before now gives 2.5.
     */
    public static double getElapsedMillis(final long n) {
        return (getLogTime() - n) * ElapsedTime.NANOS_TO_MILLIS;
    }
    
    @TargetApi(17)
    public static long getLogTime() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
