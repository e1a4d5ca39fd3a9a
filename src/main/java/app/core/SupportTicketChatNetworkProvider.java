/*
 * Turns the network service builder into the chat API service on each get(), resolving the builder
 * first and rejecting a null result from the module.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SupportTicketChatNetworkProvider implements Factory<BalyNetworkSupportTicketChatApiService> {
    public final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public SupportTicketChatNetworkProvider(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    public static SupportTicketChatNetworkProvider create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new SupportTicketChatNetworkProvider(networkServiceBuilderProvider);
    }

    @Override
    public BalyNetworkSupportTicketChatApiService get() {
        // The builder is resolved per call; a null from the module raises a NullPointerException
        // here rather than being injected.
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.supportTicketChatApi(networkServiceBuilderProvider.get()));
    }
}
