/*
 * Declares four views over the same disconnect fields: this interface builds a
 * Mqtt5DisconnectHolder, SendableDisconnectBuilder sends directly, DisconnectApplier applies and
 * returns a P, and ResultSendBuilder sends and returns a P. Every view re-declares the
 * DisconnectBuilderBase setters with DisconnectBuilderBase as the return type. A chain of setters
 * therefore yields the base type, and the terminal method of a view is called on a reference of
 * that view's own type.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

/**
 * Builder for a disconnect message.
 */
public interface DisconnectBuilder extends DisconnectBuilderBase {

    /**
     * Keeps the base signature and return type, so a chained call continues on
     * DisconnectBuilderBase rather than on this view.
     */
    @Override
    DisconnectBuilderBase reasonCode(Mqtt5DisconnectReasonCode reasonCode);

    @Override
    DisconnectBuilderBase reasonString(String reasonString);

    /**
     * Both reasonString and serverReference accept either a String or an MqttBinaryData value.
     */
    @Override
    DisconnectBuilderBase reasonString(MqttBinaryData reasonString);

    @Override
    DisconnectBuilderBase serverReference(String serverReference);

    @Override
    DisconnectBuilderBase serverReference(MqttBinaryData serverReference);

    @Override
    DisconnectBuilderBase sessionExpiryInterval(long sessionExpiryInterval);

    /**
     * No-expiry is a separate call from sessionExpiryInterval(long), whose long parameter allows
     * values beyond the int range.
     */
    @Override
    DisconnectBuilderBase noSessionExpiry();

    /**
     * Unlike the other setters, this returns a nested UserPropertiesApplier, through which
     * properties are added one by one; userProperties(UserProperties) sets them all in one call.
     */
    @Override
    UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

    @Override
    DisconnectBuilderBase userProperties(UserProperties userProperties);

    /**
     * Terminal step of this view, producing a Mqtt5DisconnectHolder from the values set so far.
     */
    Mqtt5DisconnectHolder build();

    /**
     * Builder for a disconnect message that is sent directly.
     */
    interface SendableDisconnectBuilder extends DisconnectBuilderBase {

        /**
         * Offers the same setters as the outer interface; this view ends with send(), which
         * returns nothing.
         */
        @Override
        DisconnectBuilderBase reasonCode(Mqtt5DisconnectReasonCode reasonCode);

        @Override
        DisconnectBuilderBase reasonString(String reasonString);

        @Override
        DisconnectBuilderBase reasonString(MqttBinaryData reasonString);

        @Override
        DisconnectBuilderBase serverReference(String serverReference);

        @Override
        DisconnectBuilderBase serverReference(MqttBinaryData serverReference);

        @Override
        DisconnectBuilderBase sessionExpiryInterval(long sessionExpiryInterval);

        @Override
        DisconnectBuilderBase noSessionExpiry();

        @Override
        UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

        @Override
        DisconnectBuilderBase userProperties(UserProperties userProperties);

        /**
         * Sends the disconnect message.
         */
        void send();
    }

    /**
     * Builder for a disconnect message that is applied and yields a result.
     *
     * @param <P> type of the result.
     */
    interface DisconnectApplier<P> extends DisconnectBuilderBase {

        /**
         * Offers the same setters again; this view ends with applyDisconnect(), which returns the
         * type P chosen by the implementer.
         */
        @Override
        DisconnectBuilderBase reasonCode(Mqtt5DisconnectReasonCode reasonCode);

        @Override
        DisconnectBuilderBase reasonString(String reasonString);

        @Override
        DisconnectBuilderBase reasonString(MqttBinaryData reasonString);

        @Override
        DisconnectBuilderBase serverReference(String serverReference);

        @Override
        DisconnectBuilderBase serverReference(MqttBinaryData serverReference);

        @Override
        DisconnectBuilderBase sessionExpiryInterval(long sessionExpiryInterval);

        @Override
        DisconnectBuilderBase noSessionExpiry();

        @Override
        UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

        @Override
        DisconnectBuilderBase userProperties(UserProperties userProperties);

        /**
         * Applies the disconnect message and returns the result.
         *
         * @return the result.
         */
        P applyDisconnect();
    }

    /**
     * Builder for a disconnect message that is sent and yields a result.
     *
     * @param <P> type of the result.
     */
    interface ResultSendBuilder<P> extends DisconnectBuilderBase {

        /**
         * Matches the applier view except that the terminal step is send() returning P. It differs
         * from SendableDisconnectBuilder only in the return type of send.
         */
        @Override
        DisconnectBuilderBase reasonCode(Mqtt5DisconnectReasonCode reasonCode);

        @Override
        DisconnectBuilderBase reasonString(String reasonString);

        @Override
        DisconnectBuilderBase reasonString(MqttBinaryData reasonString);

        @Override
        DisconnectBuilderBase serverReference(String serverReference);

        @Override
        DisconnectBuilderBase serverReference(MqttBinaryData serverReference);

        @Override
        DisconnectBuilderBase sessionExpiryInterval(long sessionExpiryInterval);

        @Override
        DisconnectBuilderBase noSessionExpiry();

        @Override
        UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

        @Override
        DisconnectBuilderBase userProperties(UserProperties userProperties);

        /**
         * Sends the disconnect message and returns the result.
         *
         * @return the result.
         */
        P send();
    }
}
