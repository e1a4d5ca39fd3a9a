/*
 * Hands a CrashlyticsManager to AnalyticsModule and returns what it makes. get() asks the provider
 * for a manager on each call and routes it through the static provideProviderCrashlytics, which
 * null-checks the module's result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the crash logger view of CrashlyticsManager: AnalyticsModule.provideProviderCrashlytics.
 */
public final class ProviderCrashlyticsFactory implements Factory<CrashLogger> {
    public final Provider<CrashlyticsManager> provider;

    public ProviderCrashlyticsFactory(Provider<CrashlyticsManager> provider) {
        this.provider = provider;
    }

    public static ProviderCrashlyticsFactory create(Provider<CrashlyticsManager> provider) {
        return new ProviderCrashlyticsFactory(provider);
    }

    /**
     * Needs no factory instance, so a manager already in hand can be passed straight in. A null
     * from the module makes checkNotNullFromProvides throw rather than hand out null.
     */
    public static CrashLogger provideProviderCrashlytics(CrashlyticsManager value) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideProviderCrashlytics(value));
    }

    @Override
    public CrashLogger get() {
        // The provider is asked anew on each call, so whether the manager is shared depends on how
        // its binding is scoped.
        return provideProviderCrashlytics(provider.get());
    }
}
