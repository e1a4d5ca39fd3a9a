/*
 * Member injector that sets the ticketApiService field of a SupportClosedTicketDataProvider.
 * injectMembers calls provider.get() anew on each call and hands the result to the static
 * injectTicketApiService, which does the plain field assignment and can also be called without an
 * injector.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketApiServiceInjector implements MembersInjector<SupportClosedTicketDataProvider> {
  public final Provider<BalyNetworkTicketApiService> provider;

  public TicketApiServiceInjector(Provider<BalyNetworkTicketApiService> provider) {
    this.provider=provider;
  }

  public static MembersInjector<SupportClosedTicketDataProvider> create(
      Provider<BalyNetworkTicketApiService> provider) {
    return new TicketApiServiceInjector(provider);
  }

  public static void injectTicketApiService(SupportClosedTicketDataProvider instance,
      BalyNetworkTicketApiService ticketApiService) {
    instance.ticketApiService=ticketApiService;
  }

  @Override
  public void injectMembers(SupportClosedTicketDataProvider instance) {
    injectTicketApiService(instance, provider.get());
  }
}
