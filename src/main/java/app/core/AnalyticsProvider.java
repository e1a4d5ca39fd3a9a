/*
 * Supplies AnalyticsManager instances through one shared factory kept in a nested holder class.
 * get delegates to the static provideAnalyticsImpl, which asks AnalyticsModule.INSTANCE for the
 * object on every call and passes the result through a not-null check.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsProvider implements Factory<AnalyticsManager> {
    public static AnalyticsProvider create() {
        return AnalyticsHolder.instance;
    }

    public static AnalyticsManager provideAnalyticsImpl() {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsImpl());
    }

    @Override
    public AnalyticsManager get() {
        return provideAnalyticsImpl();
    }

    public static final class AnalyticsHolder {
        public static final AnalyticsProvider instance = new AnalyticsProvider();

        private AnalyticsHolder() {
        }
    }
}
