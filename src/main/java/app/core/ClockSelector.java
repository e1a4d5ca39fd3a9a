package app.core;

import io.sentry.util.Platform;

public final class ClockSelector implements Clock2 {
    public final Clock2 clock;

    public ClockSelector() {
        Clock2 clock2;
        // The clock is chosen once, at construction: ModernClock only on a JVM at Java 9 or later,
        // otherwise SystemClockProvider.
        if (Platform.isJvm() && Platform.isJavaNinePlus()) {
            clock2 = new ModernClock();
        } else {
            clock2 = new SystemClockProvider();
        }
        this.clock = clock2;
    }

    @Override
    public Timestamp2 now() {
        return this.clock.now();
    }
}
