package app.core;

import javax.inject.Provider;

public final class CrashlyticsFactory implements Factory<Crashlytics> {
    public final Provider<CrashReporter> provider;

    public CrashlyticsFactory(Provider<CrashReporter> provider) {
        this.provider = provider;
    }

    public static CrashlyticsFactory create(Provider<CrashReporter> provider) {
        return new CrashlyticsFactory(provider);
    }

    public static Crashlytics provideCrashlytics(CrashReporter crashReporter) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideCrashlytics(crashReporter));
    }

    @Override
    public Crashlytics get() {
        return CrashlyticsFactory.provideCrashlytics(this.provider.get());
    }
}
