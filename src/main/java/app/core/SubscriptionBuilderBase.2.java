package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

/**
 * Builder for a filter for an MQTT topic.
 *
 * @param <C> type of subscription options builder
 */
public interface SubscriptionBuilderBase<C extends SubscriptionBuilderBase.SubscriptionOptionsBuilder<C>> {

    /**
     * Sets the filter for the MQTT topic.
     *
     * @param topicFilter the filter for the MQTT topic.
     * @return the subscription options builder with directly applied topic filter.
     */
    C topicFilter(String topicFilter);

    /**
     * Sets the filter for the MQTT topic.
     *
     * @param topicFilter is the filter for the MQTT topic.
     * @return the subscription options builder with directly applied topic filter.
     */
    C topicFilter(MqttTopicFilter topicFilter);

    /**
     * Sets the filter for the MQTT topic.
     *
     * @return the topic filter stage builder that can accept built filters or build filters.
     * @see TopicFilterStage
     */
    TopicFilterStage<? extends C> topicFilter();


    /**
     * Builder for the subscription options of an MQTT topic filter.
     *
     * @param <C> type of subscription options builder
     */
    interface SubscriptionOptionsBuilder<C extends SubscriptionOptionsBuilder<C>>
            extends SubscriptionBuilderBase<C> {

        /**
         * Sets the filter for the MQTT topic.
         *
         * @param topicFilter is the filter for the MQTT topic.
         * @return the subscription options builder.
         */
        @Override
        C topicFilter(MqttTopicFilter topicFilter);

        /**
         * Sets the filter for the MQTT topic.
         *
         * @param topicFilter is the filter for the MQTT topic.
         * @return the subscription options builder.
         */
        @Override
        C topicFilter(String topicFilter);

        /**
         * Sets the filter for the MQTT topic.
         *
         * @return the topic filter stage builder that can accept built filters or build filters.
         * @see TopicFilterStage
         */
        @Override
        TopicFilterStage<? extends C> topicFilter(
        );

        /**
         * Sets the QoS level.
         *
         * @param qos is the {@link MqttQos QoS level}.
         * @return the subscription options builder.
         */
        C qos(MqttQos qos);

        /**
         * Sets whether or not publishes matching the subscription may be sent to the same client as the publisher.
         *
         * @param noLocal if publishes matching the subscription may be sent to the same client as the publisher.
         * @return the subscription options builder.
         */
        C noLocal(boolean noLocal);

        /**
         * Sets whether or not the messages sent on the subscription keep the same value of the retain flag.
         *
         * @param retainAsPublished if the retain flag value is kept.
         * @return the subscription options builder.
         */
        C retainAsPublished(boolean retainAsPublished);

        /**
         * Sets whether or not retained messages are sent on subscription.
         *
         * @param retainHandling is the retain handling.
         * @return the subscription options builder.
         */
        C retainHandling(Mqtt5RetainHandling retainHandling);

    }

}
