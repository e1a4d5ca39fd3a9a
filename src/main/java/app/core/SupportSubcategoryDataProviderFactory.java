/*
 * Builds a SupportSubcategoryDataProvider in two steps: construction with no arguments, then field
 * injection of the API service through SupportSubcategoryApiMembersInjector.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SupportSubcategoryDataProviderFactory implements Factory<SupportSubcategoryDataProvider> {
    public final Provider<BalyNetworkSupportSubcategoryApiService> apiServiceProvider;

    public SupportSubcategoryDataProviderFactory(Provider<BalyNetworkSupportSubcategoryApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SupportSubcategoryDataProviderFactory create(Provider<BalyNetworkSupportSubcategoryApiService> apiServiceProvider) {
        return new SupportSubcategoryDataProviderFactory(apiServiceProvider);
    }

    /**
     * The instance returned here has no API service set yet; get() sets it right after.
     */
    public static SupportSubcategoryDataProvider newInstance() {
        return new SupportSubcategoryDataProvider();
    }

    @Override
    public SupportSubcategoryDataProvider get() {
        SupportSubcategoryDataProvider instance = newInstance();
        // A new provider instance and a freshly resolved service on every get(), so two calls
        // yield two separate objects.
        SupportSubcategoryApiMembersInjector.injectSupportSubcategoryApiService(instance, apiServiceProvider.get());
        return instance;
    }
}
