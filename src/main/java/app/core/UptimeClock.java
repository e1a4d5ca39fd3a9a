/*
 * Reports Clock4 time as milliseconds since boot, not counting deep sleep.
 */
package app.core;

import android.os.SystemClock;

public final class UptimeClock implements Clock4 {
    @Override
    public long now() {
        return SystemClock.uptimeMillis();
    }
}
