package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import java.util.Collection;

/**
 * C is the concrete builder type, so every chained call keeps returning that type.
 */
public interface SubscribeBuilderBase<C extends SubscribeBuilderBase<C>> {

    /**
     * Returns a subscription builder to set the sub-fields of the subscription for a topic filter.
     *
     * @return the topic filter stage of the subscription builder.
     */
    SubscribeStageBuilder.TopicStage<? extends C> addSubscription();

    /**
     * Adds a complete subscription.
     *
     * @param subscription a {@link SubscriptionTemplate}.
     * @return this builder.
     */
    C addSubscription(SubscriptionTemplate subscription);

    /**
     * Adds each subscription in argument order.
     */
    C addSubscriptions(SubscriptionTemplate... subscriptions);

    C addSubscriptions(Collection<? extends SubscriptionTemplate> subscriptions);

    /**
     * Takes a java9 stream, not a java.util one.
     */
    C addSubscriptions(java9.util.stream.Stream<? extends SubscriptionTemplate> subscriptions);

    /**
     * Stage that adds a subscription directly by its topic filter.
     */
    interface SubscribeBuilderWithFilter<C extends SubscribeBuilderBase<C>, SC extends SubscribeBuilderWithFilter.SubscribeBuilderWithQos<C, SC>>
            extends SubscribeBuilderBase<C>, TopicFilterBuilder3 {

        /**
         * Giving a topic filter moves to the stage where QoS can also be set.
         */
        @Override
        SubscribeBuilderWithQos<C, SC> topicFilter(String topicFilter);

        @Override
        SubscribeBuilderWithQos<C, SC> topicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage<? extends SubscribeBuilderWithQos<C, SC>> topicFilter();

        /**
         * Stage where the QoS of the current subscription can also be set.
         */
        interface SubscribeBuilderWithQos<C extends SubscribeBuilderBase<C>, SC extends SubscribeBuilderWithQos<C, SC>>
                extends SubscribeBuilderWithFilter<C, SC>, TopicFilterBuilder3.Stage {

            /**
             * Returns SC, the same stage, so QoS and further filters keep chaining.
             */
            @Override
            SC qos(MqttQos qos);

            /**
             * In the QoS stage a new topic filter also returns SC, not the outer stage type.
             */
            @Override
            SC topicFilter(String topicFilter);

            @Override
            SC topicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage<? extends SC> topicFilter();
        }
    }
}
