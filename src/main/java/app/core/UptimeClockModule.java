/*
 * Dagger factory for TimeProvider with no inputs. create returns the one shared instance. Each get
 * call builds a new UptimeClock and returns its now method as the TimeProvider.
 */
package app.core;

public final class UptimeClockModule implements dagger.internal.Factory<TimeProvider> {

    @Override
    public TimeProvider get() {
        return uptimeClock();
    }

    public static UptimeClockModule create() {
        return UptimeClockModule.UptimeClockSingletonHolder.INSTANCE;
    }

    public static TimeProvider uptimeClock() {

        // The method reference is bound to this new UptimeClock, so each provided TimeProvider
        // holds its own clock.
        TimeProvider timeProvider = new UptimeClock()::now;
        // A method reference is never null, so this check always passes.
        return dagger.internal.Preconditions.checkNotNull( timeProvider, "Cannot return null from a non-@Nullable @Provides method" );
    }

    public static final class UptimeClockSingletonHolder {
        public static final UptimeClockModule INSTANCE = new UptimeClockModule();

        private UptimeClockSingletonHolder() {}
    }
}
