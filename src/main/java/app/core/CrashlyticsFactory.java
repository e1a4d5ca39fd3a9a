package app.core;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsFactory implements Factory<CrashlyticsRegistry> {
    public final Provider<CrashlyticsManager> provider;

    public CrashlyticsFactory(Provider<CrashlyticsManager> provider) {
        this.provider = provider;
    }

    public static CrashlyticsFactory create(Provider<CrashlyticsManager> provider) {
        return new CrashlyticsFactory(provider);
    }

    public static CrashlyticsRegistry provideCrashlytics(CrashlyticsManager crashReporter) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideCrashlytics(crashReporter));
    }

    @Override
    public CrashlyticsRegistry get() {
        return CrashlyticsFactory.provideCrashlytics(this.provider.get());
    }
}
