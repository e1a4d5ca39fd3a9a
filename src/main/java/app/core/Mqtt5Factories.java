package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5Factories {


    public static Mqtt5MessageType toMessageType(Mqtt5Publish publish) {
        // Delegates to Mqtt5PublishDefaults, with no state kept here.
        return Mqtt5PublishDefaults.messageType(publish);
    }

    public static WillPublishBuilder newPacketFactory() {
        // Returns a new will-publish builder on each call.
        return new Mqtt5PublishBuilders.WillPublishBuilderImpl();
    }
}
