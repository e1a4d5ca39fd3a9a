/*
 * Assigns the ticket API service straight to the data provider's field without a null check. That
 * field must be accessible from this package for the assignment to compile.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

public final class SupportActiveTicketDataProviderMembersInjector {
    private SupportActiveTicketDataProviderMembersInjector() {
    }

    public static void injectTicketApiService(SupportActiveTicketDataProvider instance, BalyNetworkTicketApiService ticketApiService) {
        instance.ticketApiService = ticketApiService;
    }
}
