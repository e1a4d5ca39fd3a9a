package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

import java.util.Collection;

/**
 * C must be a builder that can also set user properties, so every add call returns one.
 */
public interface SubscriptionBuilderBase<C extends SubscriptionBuilderBase.SubscriptionBuilderWithFilter<C>> {

    /**
     * Returns a subscription builder to set the sub-fields of the subscription for a topic filter.
     *
     * @return the topic filter stage of the subscription builder.
     */
    SubscriptionBuilder.TopicFilterStage<? extends C> addSubscription();

    /**
     * Adds a complete subscription.
     *
     * @param subscription a {@link Subscription}.
     * @return this builder.
     */
    C addSubscription(Subscription subscription);

    /**
     * Adds each subscription in argument order.
     */
    C addSubscriptions(Subscription... subscriptions);

    C addSubscriptions(Collection<? extends Subscription> subscriptions);

    /**
     * Takes a java9 stream, not a java.util one.
     */
    C addSubscriptions(java9.util.stream.Stream<? extends Subscription> subscriptions);

    /**
     * Stage that can also set the user properties.
     */
    interface SubscriptionBuilderWithFilter<C extends SubscriptionBuilderWithFilter<C>>
            extends SubscriptionBuilderBase<C> {

        /**
         * Replaces the user properties with a complete set.
         */
        C userProperties(Mqtt5UserProperties userProperties);

        /**
         * Builds the properties step by step; applying them returns to C.
         */
        UserPropertiesBuilderBase.UserPropertiesApplier<? extends C> userProperties();
    }

    /**
     * Stage that adds a subscription directly by its topic filter.
     */
    interface SubscriptionBuilderWithOptions<C extends SubscriptionBuilderWithFilter<C>, SC extends SubscriptionBuilderWithOptions.OptionsFilter<C, SC>>
            extends SubscriptionBuilderBase<C>, TopicFilterBuilder2 {

        /**
         * Unlike the QoS builder, a topic filter here returns the plain options builder rather
         * than SC.
         */
        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(String topicFilter);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(Topic3 topicFilter);

        /**
         * The nested filter stage ends back at the user-properties builder for C.
         */
        @Override
        TopicFilterBuilder4.TopicFilterStage<SubscriptionBuilderWithFilter<C>> topicFilter();

        interface OptionsFilter<C extends SubscriptionBuilderWithFilter<C>, SC extends OptionsFilter<C, SC>>
                extends SubscriptionBuilderWithOptions<C, SC>, SubscriptionBuilderWithFilter<C>, TopicFilterBuilder2.SubscriptionOptionsBuilder {

            /**
             * Each option setter returns SC, so QoS, noLocal, retainAsPublished and retainHandling
             * can be chained in any order.
             */
            @Override
            SC qos(MqttQos qos);

            @Override
            SC noLocal(boolean noLocal);

            @Override
            SC retainAsPublished(boolean retainAsPublished);

            @Override
            SC retainHandling(Mqtt5RetainHandling retainHandling);
        }
    }
}
