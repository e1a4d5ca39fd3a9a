/*
 * Dagger module choosing between MQTT 5.0 and 3.1.1 implementations from the configured protocol
 * version. Both candidates arrive as Lazy, so only the one matching the version is created.
 */
package app.core;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module
public abstract class MqttProviderModule {

    @Provides
    public static MqttSession provideMqttSession(ClientConfig2 config, Lazy<Mqtt5PacketHandlerMap> mqtt5Router, Lazy<MqttPacketRouter> mqtt311Router) {
        switch (config.getMqttVersion()) {
            case MQTT_5_0:
                return mqtt5Router.get();
            case MQTT_3_1_1:
                return mqtt311Router.get();
        }
        // Reached for any version the switch does not handle; a null version fails earlier, when
        // the switch dereferences it.
        throw new IllegalStateException();
    }

    @Provides
    public static SlotRegistry provideMqttConnection(ClientConfig2 config, Lazy<MqttPacketHandlerRegistry> mqtt5conn, Lazy<EncoderLazyB> mqtt311conn) {
        switch (config.getMqttVersion()) {
            case MQTT_5_0:
                return mqtt5conn.get();
            case MQTT_3_1_1:
                return mqtt311conn.get();
        }
        throw new IllegalStateException();
    }
}
