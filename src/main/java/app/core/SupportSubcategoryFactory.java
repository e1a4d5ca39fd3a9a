/*
 * Provider that builds a SearchCategoryDataProvider and injects the
 * BalyNetworkSupportSubcategoryApiService into it through SupportSubcategoryInjector.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import javax.inject.Provider;

public final class SupportSubcategoryFactory implements Factory<SearchCategoryDataProvider> {
    public final Provider<BalyNetworkSupportSubcategoryApiService> apiServiceProvider;

    public SupportSubcategoryFactory(
        Provider<BalyNetworkSupportSubcategoryApiService> balyNetworkSupportSubcategoryApiServiceProvider) {
        apiServiceProvider = balyNetworkSupportSubcategoryApiServiceProvider;
    }

    public static SupportSubcategoryFactory create(
        Provider<BalyNetworkSupportSubcategoryApiService> balyNetworkSupportSubcategoryApiServiceProvider) {
        return new SupportSubcategoryFactory(balyNetworkSupportSubcategoryApiServiceProvider);
    }

    /**
     * Only constructs the object; nothing is injected here, and get() adds the API service
     * afterwards.
     */
    public static SearchCategoryDataProvider newInstance() {
        return new SearchCategoryDataProvider();
    }

    @Override // javax.inject.Provider
    public SearchCategoryDataProvider get() {
        SearchCategoryDataProvider searchCategoryDataProvider = newInstance();
        // The service is injected before the object is returned, so callers of get() never receive
        // it without the service set.
        SupportSubcategoryInjector.injectSupportSubcategoryApi(searchCategoryDataProvider,
            this.apiServiceProvider.get());
        return searchCategoryDataProvider;
    }
}
