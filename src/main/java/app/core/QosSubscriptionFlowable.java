/*
 * Publishes QoS packets through the client's outgoing QoS handler when the client is connected or
 * reconnecting, and otherwise fails the subscriber at once with a not-connected error.
 */
package app.core;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class QosSubscriptionFlowable extends Flowable2<QosMessage> {
    public final ClientConfig2 client;
    public final Flowable2<QosPacket> upstream;

    public QosSubscriptionFlowable(ClientConfig2 client, Flowable2<QosPacket> upstream) {
        this.client = client;
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super QosMessage> subscriber) {
        if (this.client.getState().isConnectedOrReconnect()) {
            final OutgoingQosHandler handler = this.client.getClientComponent().outgoingQosHandler();
            final BackpressureSubscription backpressureSubscription = handler.flowPublisher;
            final QosSubscription qosSubscription = new QosSubscription(subscriber, this.client, handler);
            // The subscriber gets its subscription before the task is queued, and add() may block
            // this thread until the handler's publisher has demand.
            subscriber.onSubscribe(qosSubscription);
            backpressureSubscription.add(new SubscriptionTask(upstream, qosSubscription));
        } else {
            EmptySubscription.error(ConnectionErrors.notConnected(), subscriber);
        }
    }
}
