/*
 * Dagger factory for SupportTicketingChatDataProvider that creates a new instance on every get. It
 * then injects the chat API service from its provider through SupportTicketChatMembersInjector.
 */
package app.core;

import cab.snapp.driver.support.units.supportTicketChat.network.BalyNetworkSupportTicketChatApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SupportTicketChatFactory implements Factory<SupportTicketingChatDataProvider> {
  public final Provider<BalyNetworkSupportTicketChatApiService> apiServiceProvider;

  public SupportTicketChatFactory(
      Provider<BalyNetworkSupportTicketChatApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupportTicketingChatDataProvider get() {
    // newInstance alone returns an object without its API service; only get performs the injection
    // step.
    SupportTicketingChatDataProvider instance = newInstance();
    // Injection happens after construction, so the data provider's constructor cannot use the
    // service.
    SupportTicketChatMembersInjector.injectSupportTicketChatApiService(
        instance, apiServiceProvider.get());
    return instance;
  }

  public static SupportTicketChatFactory create(
      Provider<BalyNetworkSupportTicketChatApiService> apiServiceProvider) {
    return new SupportTicketChatFactory(apiServiceProvider);
  }

  public static SupportTicketingChatDataProvider newInstance() {
    return new SupportTicketingChatDataProvider();
  }
}
