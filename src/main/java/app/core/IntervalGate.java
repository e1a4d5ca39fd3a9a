/*
 * Keeps the clock's elapsed-realtime reading from the last mark() so callers can test whether a
 * delay has passed. reset() clears it.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class IntervalGate {
    public final Clock clock;
    public long lastMarkedTime;

    public IntervalGate(Clock clock) {
        this.clock = Preconditions.checkNotNull(clock);
    }

    public final void reset() {
        this.lastMarkedTime = 0;
    }

    public final void mark() {
        this.lastMarkedTime = clock.elapsedRealtime();
    }

    public final boolean isExpired(long intervalDelayMillis) {
        // Zero means unmarked and counts as expired. Marked at 1000, checked at 1500 with 500, the
        // gate gives true.
        return lastMarkedTime == 0 ||
                clock.elapsedRealtime() - lastMarkedTime >= intervalDelayMillis;
    }
}
