/*
 * Holds, in final fields, the client config, CONNECT packet and CONNACK packet of one MQTT
 * connection, and exposes them through MqttClientConfigProvider.
 */
package app.core;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class MqttConnectionInfo implements MqttClientConfigProvider {

    public final ClientConfig clientConfig;

    public final MqttConnectPacket connect;

    public final MqttConnAckPacket connAck;

    /**
     * Wraps the raw inputs: the config is passed to a new ClientConfig, and each message is
     * converted by the of method of its packet class. The result is typed as ConnectionContext.
     */
    public static ConnectionContext of(
        final ClientConfig2 clientConfig,
        final ConnectRequest connectRequest,
        final MqttConnAckMessage connAckMessage) {

        return new MqttConnectionInfo(
            new ClientConfig(clientConfig), MqttConnectPacket.of(connectRequest),
            MqttConnAckPacket.of(connAckMessage));
    }

    /**
     * Returns the same object as getConcreteClientConfig, only typed as MqttClientConfig.
     */
    @Override
    public MqttClientConfig getClientConfig() {
        return getConcreteClientConfig();
    }

    @Override
    public MqttConnAckPacket getConnAck() {
        return this.connAck;
    }

    @Override
    public MqttConnectPacket getConnect() {
        return this.connect;
    }

    @Override
    public ClientConfig getConcreteClientConfig() {
        return this.clientConfig;
    }
}
