/*
 * Produces EventDependency objects from a ConnectionHandler, a ClientConfig2 and a ConnectRequest.
 * get() draws one value from each provider and passes them to newInstance, which calls the
 * constructor directly, so every call yields a new EventDependency. create() is the static way to
 * wire up the three providers.
 */
package app.core;

import javax.inject.Provider;

public final class RequestHandlerFactory implements Factory<EventDependency> {
    public final Provider<ConnectionHandler> handlerProvider;

    public final Provider<ClientConfig2> clientConfigProvider;

    public final Provider<ConnectRequest> connectRequestProvider;

    public RequestHandlerFactory(Provider<ConnectionHandler> handlerProvider,
                                 Provider<ClientConfig2> clientConfigProvider, Provider<ConnectRequest> connectRequestProvider) {
        this.handlerProvider = handlerProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.connectRequestProvider = connectRequestProvider;
    }

    @Override
    public EventDependency get() {
        // The providers are read in constructor-argument order: handler, client config, then
        // connect request.
        return newInstance(handlerProvider.get(), clientConfigProvider.get(), connectRequestProvider.get());
    }

    public static RequestHandlerFactory create(Provider<ConnectionHandler> handlerProvider,
                                               Provider<ClientConfig2> clientConfigProvider, Provider<ConnectRequest> connectRequestProvider) {
        return new RequestHandlerFactory(handlerProvider, clientConfigProvider, connectRequestProvider);
    }

    /**
     * Performs no null checks of its own; any validation is left to the EventDependency
     * constructor.
     */
    public static EventDependency newInstance(ConnectionHandler handler, ClientConfig2 clientConfig,
                                              ConnectRequest connectRequest) {
        return new EventDependency(handler, clientConfig, connectRequest);
    }
}
