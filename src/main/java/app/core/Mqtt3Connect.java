package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3Message;
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuth;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectRestrictions;
import java.util.Optional;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * Read-only view of an MQTT 3 CONNECT message; extend() yields a builder for a modified copy. Keep
 * alive is given in seconds: 60 by default, and 0 disables it. A clean session is the default.
 */
public interface Mqtt3Connect extends Mqtt3Message {

    /**
     * The default value for whether this client wants to start with a {@link #isCleanSession() clean session}.
     */
    boolean DEFAULT_CLEAN_SESSION = true;
    /**
     * The special {@link #getKeepAlive() keep alive} value which means no keep alive.
     */
    int NO_KEEP_ALIVE = 0;
    /**
     * The default value for the {@link #getKeepAlive() keep alive}.
     */
    int DEFAULT_KEEP_ALIVE = 60;

    /**
     * @return the restrictions of this connect message.
     */
    Mqtt5ConnectRestrictions getRestrictions();

    /**
     * @return whether the client wants to start with a clean session.
     */
    boolean isCleanSession();

    /**
     * @return the keep alive value; {@link #NO_KEEP_ALIVE} means no keep alive.
     */
    int getKeepAlive();

    /**
     * @return the optional credentials for simple authentication.
     */
    Optional<Mqtt3SimpleAuth> getSimpleAuth();

    /**
     * @return the optional will publish message.
     */
    Optional<Mqtt3Publish> getWillPublish();

    /**
     * @return a builder for extending this connect message.
     */
    Mqtt3ConnectBuilder extend();

    /**
     * @return type of this MQTT message
     */
    @Override
    Mqtt3MessageType getType();
}
