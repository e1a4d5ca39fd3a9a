package app.core;

public final class EventClockProvider implements Factory2<TimeProvider> {
    /**
     * The holder class delays creating the single factory until create first touches it.
     */
    public static final class Holder {
        public static final EventClockProvider INSTANCE = new EventClockProvider();

        private Holder() {
        }
    }

    public static EventClockProvider create() {
        return Holder.INSTANCE;
    }

    /**
     * A new clock is built on each call; only the factory is shared.
     */
    public static TimeProvider eventClock() {
        return Checks.checkNotNull(new EventClockImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimeProvider get() {
        return eventClock();
    }
}
