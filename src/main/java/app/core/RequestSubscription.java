/*
 * Pairs a QosPacket request with the session handler given to SubscriptionBase;
 * SubscribeOnConnected queues one of these for each request.
 */
package app.core;

public final class RequestSubscription extends SubscriptionBase {
    public final QosPacket request;

    public RequestSubscription(QosPacket request, BaseSessionHandler baseSessionHandler) {
        super(baseSessionHandler);
        this.request = request;
    }
}
