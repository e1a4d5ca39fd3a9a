/*
 * Assigns the API service straight into a built SupportSubcategoryDataProvider's field, which
 * therefore must stay non-private and visible from this package.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

public final class SupportSubcategoryApiMembersInjector {
    private SupportSubcategoryApiMembersInjector() {
    }

    public static void injectSupportSubcategoryApiService(SupportSubcategoryDataProvider instance, BalyNetworkSupportSubcategoryApiService service) {
        instance.supportSubcategoryApiService = service;
    }
}
