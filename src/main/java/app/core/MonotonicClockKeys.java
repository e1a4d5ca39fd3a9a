package app.core;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class MonotonicClockKeys {
    static {
        // Reads Key when this class loads. The local variable is unused.
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
    }

    /**
     * The clock argument is ignored. The result is always MonotonicFrameClock.Key.
     */
    public static CoroutineContext.Key keyOf(MonotonicFrameClock clock) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key keyOfClock(MonotonicFrameClock clock) {
        return keyOf(clock);
    }
}
