/*
 * Reacts to a completed Netty future in one of three ways chosen by mode, and the four Object
 * fields mean different things in each mode. Mode 0 follows a disconnect write: on success it
 * shuts down the channel's output and chains a new listener in mode 1 with the same handler,
 * channel, flow and state, and mode 1 then records an active connection. If either step fails, the
 * handler's failure path runs and a ConnectionClosedException is reported on the flow. Any other
 * mode follows a connect attempt and starts a reconnect only when that attempt failed.
 */
package app.core;

import com.hivemq.client.mqtt.exceptions.ConnectionClosedException;
import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

import io.netty.util.concurrent.Future;

public final class ConnectionFutureListener implements FutureListener {

    // 0: disconnect written, shut down output; 1: output shut down; otherwise: connect attempt finished
    public final int mode;
    /**
     * In modes 0 and 1 these hold the connection handler, channel context, flow context and
     * connection state. In other modes they hold the event loop, client config, connect request
     * and callback holder.
     */
    public final Object connectionHandler;
    public final Object channel;
    public final Object context;
    public final Object reconnectState;

    public ConnectionFutureListener(final Object connectionHandler, final Object channel, final Object context, final Object reconnectState, final int mode) {
        this.mode = mode;
        this.connectionHandler = connectionHandler;
        this.channel = channel;
        this.context = context;
        this.reconnectState = reconnectState;
    }

    @Override
    public final void operationComplete(final Future future) {
        switch (mode) {
            case 0:
                final ConnectionHandler connectionHandler1 = (ConnectionHandler) this.connectionHandler;
                // Calling getClass throws a NullPointerException here if the handler is null,
                // before any other work is done.
                connectionHandler1.getClass();
                final boolean success = future.isSuccess();
                final ChannelHandlerContext channel = (ChannelHandlerContext) this.channel;
                final ContextFlow context = (ContextFlow) this.context;
                final ConnectionContext reconnectState = (ConnectionContext) this.reconnectState;
                // Output shutdown starts only after the disconnect write succeeded, so the written
                // disconnect goes out ahead of the half-close.
                if (success) {
                    ((NettyChannel) channel).shutdownOutput().addListener_4(new ConnectionFutureListener(connectionHandler1, channel, context, reconnectState, 1));
                } else {
                    connectionHandler1.handleFailure(channel, reconnectState);
                    context.getFlow().onError(new ConnectionClosedException(future.cause()));
                }
                return;
            case 1:
                final ConnectionHandler connectionHandler2 = (ConnectionHandler) this.connectionHandler;
                connectionHandler2.getClass();
                final boolean success2 = future.isSuccess();
                final ChannelHandlerContext channel2 = (ChannelHandlerContext) this.channel;
                final ContextFlow context2 = (ContextFlow) this.context;
                if (success2) {
                    // The active connection is recorded only after output shutdown succeeds, so a
                    // failed shutdown never sets it here.
                    ConnectionHandler.ActiveConnection activeConnection = new ConnectionHandler.ActiveConnection(channel2, context2);
                    connectionHandler2.activeConnection = activeConnection;
                } else {
                    connectionHandler2.handleFailure(channel2, (ConnectionContext) this.reconnectState);
                    context2.getFlow().onError(new ConnectionClosedException(future.cause()));
                }
                return;
            default:
                // A null cause means the connect succeeded, and nothing is done in that case.
                final Throwable cause = future.cause();
                if (cause != null) {
                    final ConnectionFailedException failure = new ConnectionFailedException(cause);
                    final ScheduledEventLoopExecutor eventloop = (ScheduledEventLoopExecutor) this.connectionHandler;
                    final boolean inEventLoop = eventloop.inEventLoop();
                    final ClientConfig2 clientConfig2 = (ClientConfig2) this.channel;
                    final ConnectRequest connectRequest = (ConnectRequest) this.context;
                    final ConnectCallbackHolder connectCallbackHolder = (ConnectCallbackHolder) this.reconnectState;
                    // The retrier is called directly only on the event loop's own thread. From any
                    // other thread, the same values are packed into a task and queued with
                    // execute.
                    if (inEventLoop) {
                        ConnectionRetrier.reconnect(clientConfig2, MqttDisconnectSource.CLIENT, failure, connectRequest, connectCallbackHolder, eventloop);
                    } else {
                        eventloop.execute(new io.sentry.android.core.b0(clientConfig2, failure, connectRequest, connectCallbackHolder, eventloop, 2));
                    }
                }
                return;
        }
    }
}
