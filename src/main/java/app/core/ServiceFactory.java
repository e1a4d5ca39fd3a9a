/*
 * Factory that builds a ServiceImpl from five providers: connect request, callback holder, client
 * config, service dependency and event dependency. get resolves each provider on every call and
 * passes the results, in constructor order, to newInstance. create is the static way to build the
 * factory itself.
 */
package app.core;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ServiceImpl> {
  public final Provider<ConnectRequest> connectRequestProvider;

  public final Provider<ConnectCallbackHolder> callbackHolderProvider;

  public final Provider<ClientConfig2> clientConfigProvider;

  public final Provider<ServiceDependency> serviceDependencyProvider;

  public final Provider<EventDependency> eventProvider;

  public ServiceFactory(Provider<ConnectRequest> connectRequestProvider,
      Provider<ConnectCallbackHolder> callbackHolderProvider, Provider<ClientConfig2> clientConfigProvider,
      Provider<ServiceDependency> serviceDependencyProvider, Provider<EventDependency> eventProvider) {
    this.connectRequestProvider = connectRequestProvider;
    this.callbackHolderProvider = callbackHolderProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.serviceDependencyProvider = serviceDependencyProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public ServiceImpl get() {
    // Each call resolves all five providers and returns a new ServiceImpl, with no caching in this
    // factory.
    return newInstance(connectRequestProvider.get(), callbackHolderProvider.get(), clientConfigProvider.get(), serviceDependencyProvider.get(), eventProvider.get());
  }

  public static ServiceFactory create(Provider<ConnectRequest> connectRequestProvider,
      Provider<ConnectCallbackHolder> callbackHolderProvider, Provider<ClientConfig2> clientConfigProvider,
      Provider<ServiceDependency> serviceDependencyProvider, Provider<EventDependency> eventProvider) {
    return new ServiceFactory(connectRequestProvider, callbackHolderProvider, clientConfigProvider, serviceDependencyProvider, eventProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all five dependencies.
   */
  public static ServiceImpl newInstance(ConnectRequest connectRequest, ConnectCallbackHolder callbackHolder,
      ClientConfig2 clientConfig, ServiceDependency serviceDependency, EventDependency event) {
    return new ServiceImpl(connectRequest, callbackHolder, clientConfig, serviceDependency, event);
  }
}
