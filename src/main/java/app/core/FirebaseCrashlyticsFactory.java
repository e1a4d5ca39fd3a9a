package app.core;

public final class FirebaseCrashlyticsFactory implements Factory<CrashlyticsClient> {
    public final AppServicesModule module;

    public FirebaseCrashlyticsFactory(AppServicesModule module) {
        this.module = module;
    }

    public static FirebaseCrashlyticsFactory create(AppServicesModule module) {
        return new FirebaseCrashlyticsFactory(module);
    }

    public static CrashlyticsClient provideFireBaseCrashlytics(AppServicesModule instance) {
        return ProvidesChecks.checkNotNullFromProvides(instance.provideFireBaseCrashlytics());
    }

    @Override
    public CrashlyticsClient get() {
        // The module is called on every get, so no instance is cached in this factory.
        return provideFireBaseCrashlytics(this.module);
    }
}
