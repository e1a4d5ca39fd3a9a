/*
 * Sets the two network service fields of an existing SupportSubcategoryDetailDataProvider by
 * direct assignment. Each call overwrites the field, and the service is stored exactly as passed,
 * null included.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService;

/**
 * Field injection of the support subcategory detail data provider.
 */
public final class SupportDataProviderMembersInjector {
    private SupportDataProviderMembersInjector() {
    }

    public static void injectSubcategoryDetailApiService(SupportSubcategoryDetailDataProvider instance, BalyNetworkSupportSubcategoryDetailApiService service) {
        instance.subcategoryDetailApiService = service;
    }

    /**
     * Independent of the subcategory-detail setter, so the two can run in either order.
     */
    public static void injectTicketApiService(SupportSubcategoryDetailDataProvider instance, BalyNetworkTicketApiService service) {
        instance.ticketApiService = service;
    }
}
