package app.core;

import androidx.compose.runtime.MonotonicFrameClock;

public final class MonotonicClockKeys {
    static {
        // Reads Key_2 when this class loads. The local variable is unused.
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key_2;
    }

    /**
     * The clock argument is ignored. The result is always MonotonicFrameClock.Key_2.
     */
    public static CoroutineContext.Key keyOf(MonotonicFrameClock clock) {
        return MonotonicFrameClock.Key_2;
    }

    public static CoroutineContext.Key keyOfClock(MonotonicFrameClock clock) {
        return keyOf(clock);
    }
}
