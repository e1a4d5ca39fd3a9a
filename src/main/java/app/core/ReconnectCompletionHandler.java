/*
 * Completion step run with a result and an optional error while the client is waiting to
 * reconnect. For a reconnect request it atomically moves the shared client state from
 * DISCONNECTED_RECONNECT to CONNECTING_RECONNECT, installs the request's transport config and
 * starts a new connect. Otherwise it moves the state to DISCONNECTED, releases the event loop and
 * fails the pending observer. Because both paths use compareAndSet, nothing happens if another
 * thread has already moved the state away from DISCONNECTED_RECONNECT.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;

public final class ReconnectCompletionHandler implements BiConsumerAction {
    public final ConnectionRequest connectionRequest;
    public final ClientConfig2 clientContext;
    public final ConnectCallbackHolder connectCallbackHolder;
    public final ScheduledEventLoopExecutor reconnectHandler;

    public ReconnectCompletionHandler(
            ConnectionRequest connectionRequest,
            ClientConfig2 clientContext,
            ConnectCallbackHolder connectCallbackHolder,
            ScheduledEventLoopExecutor reconnectHandler) {
        this.connectionRequest = connectionRequest;
        this.clientContext = clientContext;
        this.connectCallbackHolder = connectCallbackHolder;
        this.reconnectHandler = reconnectHandler;
    }

    @Override
    public final void accept(Object o, Object error) {
        Throwable t = (Throwable) error;
        if (this.connectionRequest.isReconnect()) {
            // The new connect starts only if the state is still DISCONNECTED_RECONNECT, so it
            // cannot start twice.
            if (this.clientContext.getRawState().compareAndSet(MqttClientState.DISCONNECTED_RECONNECT, MqttClientState.CONNECTING_RECONNECT)) {
                // The transport config is set before connecting, so the new attempt uses the
                // address carried by this request.
                this.clientContext.setCurrentTransportConfig(this.connectionRequest.getTransportConfig());
                // The new attempt gets a fresh ConnectCallbackHolder built from the current one,
                // together with the same executor.
                ConnectionRetrier.connect(this.clientContext, this.connectionRequest.getConnect(), new ConnectCallbackHolder(this.connectCallbackHolder), (ScheduledEventLoopExecutor)this.reconnectHandler);
            }
        } else if (this.clientContext.getRawState().compareAndSet(MqttClientState.DISCONNECTED_RECONNECT, MqttClientState.DISCONNECTED)) {
            this.clientContext.releaseEventLoop();
            if (this.connectCallbackHolder != null) {
                SingleObserver2 singleObserver = this.connectCallbackHolder.observer;

                ConnectionFailedException cause;
                // A null error means the reconnect was cancelled with no cause; otherwise the
                // error becomes the cause. With no observer, nothing is notified.
                if (t == null) {
                    cause = new ConnectionFailedException("Reconnect was cancelled.");
                    if (singleObserver != null) {
                        singleObserver.onError(cause);
                    }
                } else {
                    cause = new ConnectionFailedException(t);
                    if (singleObserver != null) {
                        singleObserver.onError(cause);
                    }
                }
            }
        }

    }

    @Override
    public final BiConsumerAction andThen(BiConsumerAction other) {
        // Chaining is delegated to BiConsumerActions, with this handler running as the first step.
        return BiConsumerActions.andThen(this, other);
    }
}
