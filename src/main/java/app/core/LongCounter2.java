package app.core;

import java.util.concurrent.atomic.LongAdder;

/**
 * Counter backed by {@link LongAdder}.
 */
public final class LongCounter2 extends LongAdder implements LongCounter3 {
    @Override
    public long value() {
        // Same as sum(): increments made concurrently with this call may or may not be counted.
        return longValue();
    }

}
