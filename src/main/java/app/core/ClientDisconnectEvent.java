/*
 * Holds the details of one client disconnect: the client configuration, where the disconnect came
 * from, its cause and a reconnector. The static of factory is the usual way in. It wraps the raw
 * client config and the connection request in their ClientConfig and Reconnector counterparts and
 * passes the cause through ExceptionMapper before storing it. The getters return the stored fields
 * unchanged.
 */
package app.core;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public final class ClientDisconnectEvent implements InternalDisconnectEvent {

    public final ClientConfig clientConfig;
    public final MqttDisconnectSource source;
    public final Throwable cause;
    public final Reconnector reconnector;

    public ClientDisconnectEvent(
            final ClientConfig clientConfig,
            final MqttDisconnectSource source,
            final Throwable cause,
            final Reconnector reconnector) {

        this.clientConfig = clientConfig;
        this.source = source;
        this.cause = cause;
        this.reconnector = reconnector;
    }

    public static MqttDisconnectEvent of(
            final MqttClientConfig clientConfig,
            final MqttDisconnectSource source,
            final Throwable cause,
            final ConnectionRequest connectionRequest) {

        // The stored cause is whatever ExceptionMapper.map returns, so getCause reports the mapped
        // throwable rather than the argument itself.
        return new ClientDisconnectEvent(new ClientConfig(clientConfig), source,
                ExceptionMapper.map(cause), new Reconnector(connectionRequest));
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public MqttDisconnectSource getSource() {
        return source;
    }

    @Override
    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    @Override
    public Reconnector getReconnector() {
        return reconnector;
    }

}
