/*
 * A Completable that asks the live connection's disconnect handler to send the stored disconnect
 * packet. If the client has no raw connection config, or the channel pipeline has no handler
 * registered as disconnect, the observer gets a not-connected error instead. Otherwise a
 * CompletableFlow wraps the observer and is passed to the handler, which reports completion
 * through it.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class ConnectionDisconnectObservable extends Completable {

    public final ClientConfig2 connection;
    public final DisconnectPacket disconnectConfig;

    public ConnectionDisconnectObservable(ClientConfig2 connection, DisconnectPacket disconnectNetworkData) {
        this.connection = connection;
        this.disconnectConfig = disconnectNetworkData;
    }

    @Override
    public final void subscribeActual(CompletableObserver2 co) {
        RawConnectionConfig rawConnectionConfig = connection.getRawConnectionConfig();

        if (rawConnectionConfig == null) {
            EmptyDisposable.error(ConnectionErrors.notConnected(), co);
            return;
        }

        ConnectionHandler connectionHandler = (ConnectionHandler) rawConnectionConfig
                .getChannel()
                .pipeline()
                .get("disconnect");

        if (connectionHandler == null) {
            EmptyDisposable.error(ConnectionErrors.notConnected(), co);
            return;
        }

        CompletableFlow onDisconnectHandler = new CompletableFlow(co);

        // onSubscribe comes before disconnect so the observer holds its disposable before the
        // handler can signal completion or error.
        co.onSubscribe(onDisconnectHandler);

        connectionHandler.disconnect(disconnectConfig, onDisconnectHandler);
    }
}
