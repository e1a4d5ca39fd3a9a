/*
 * Emits the outcome of sending one QosPacket as a single result. When the client is connected or
 * reconnecting, subscribeActual hands downstream a ConnectedSubscription, then queues a
 * RequestSubscription for the request into the outgoing QoS handler's subscriptions. Otherwise
 * downstream gets a not-connected error. ConnectedSubscription delivers either the result or its
 * raw error, and each completion requests one more item from the QoS handler.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SubscribeOnConnected extends RxSingle<QosMessage> {
    public final ClientConfig2 client;
    public final QosPacket request;

    public SubscribeOnConnected(ClientConfig2 client, QosPacket request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super QosMessage> downstream) {
        ClientConfig2 client = this.client;
        if (client.getState().isConnectedOrReconnect()) {
            OutgoingQosHandler qosHandler = client.getClientComponent().outgoingQosHandler();
            BackpressureSubscription subscriptions = qosHandler.subscriptions;
            ConnectedSubscription subscription = new ConnectedSubscription(downstream, client, qosHandler);
            // onSubscribe runs before the request is queued, so downstream holds the subscription
            // before any result can arrive.
            downstream.onSubscribe(subscription);
            subscriptions.add(Flowable2.just(new RequestSubscription(this.request, subscription)));
        } else {
            // No request is queued in this branch; downstream receives only the not-connected
            // error.
            EmptyDisposable.error(ConnectionErrors.notConnected(), downstream);
        }
    }

    public static final class ConnectedSubscription extends BaseSessionHandler implements Disposable2 {
        public final SingleObserver2<? super QosMessage> downstream;
        public final OutgoingQosHandler qosHandler;
        public RawPublishResult response;

        public ConnectedSubscription(SingleObserver2<? super QosMessage> downstream, ClientConfig2 client, OutgoingQosHandler qosHandler) {
            super(client);
            this.downstream = downstream;
            this.qosHandler = qosHandler;
            init();
        }

        @Override
        public final void onTimeout(long sessionId) {
            // Takes the stored unacknowledged result and clears the field. Downstream is signalled
            // only when setDone() returns true.
            RawPublishResult result = this.response;
            this.response = null;
            if (setDone()) {
                Throwable rawError = result.getRawError();
                if (rawError == null) {
                    this.downstream.onSuccess(result);
                } else {
                    this.downstream.onError(rawError);
                }
            }
            // One more item is requested whether or not setDone() returned true.
            this.qosHandler.request(1L);
        }

        @Override
        public final void onPacket(RawPublishResult result) {
            // An unacknowledged result is kept rather than delivered, and it reaches downstream
            // only when onTimeout later runs.
            if (result.acknowledged()) {
                if (setDone()) {
                    Throwable rawError = result.getRawError();
                    if (rawError == null) {
                        this.downstream.onSuccess(result);
                    } else {
                        this.downstream.onError(rawError);
                    }
                }
                this.qosHandler.request(1L);
                return;
            }
            this.response = result;
        }
    }
}
