/*
 * Offers only a static setter and no instances: it writes the chat API service straight into the
 * data provider's field, which therefore cannot be private.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService;

/**
 * Field injection of the support ticket chat data provider.
 */
public final class SupportTicketChatMembersInjector {
    private SupportTicketChatMembersInjector() {
    }

    public static void injectSupportTicketChatApiService(SupportTicketingChatDataProvider instance, BalyNetworkSupportTicketChatApiService service) {
        instance.supportTicketChatApiService = service;
    }
}
