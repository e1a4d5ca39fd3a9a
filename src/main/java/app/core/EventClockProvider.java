/*
 * Dagger factory that supplies a wall-clock TimeProvider backed by System.currentTimeMillis,
 * shared through a single instance that the holder idiom creates on first use.
 */
package app.core;

import dagger.internal.Factory;

import com.hivemq.client.internal.util.Checks;

public final class EventClockProvider implements Factory<TimeProvider> {
    public static final class Holder {
        public static final EventClockProvider INSTANCE = new EventClockProvider();

        private Holder() {
        }
    }

    public static EventClockProvider create() {
        return Holder.INSTANCE;
    }

    public static TimeProvider eventClock() {
        // Each call builds a new method-reference provider, and a method reference is never null,
        // so this check cannot fail.
        return dagger.internal.Preconditions.checkNotNull((TimeProvider) System::currentTimeMillis, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeProvider get() {
        return eventClock();
    }
}
