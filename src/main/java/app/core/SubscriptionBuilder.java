/*
 * Staged builder contracts for an MQTT subscription. The topic filter is set first, as a string,
 * as a prepared TopicFilter or through a nested filter builder. Options such as QoS, no-local,
 * retain-as-published and retain handling follow. The result is then taken by build(), or by
 * applySubscription() when the builder is nested in another one.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

/**
 * Entry stage: only the topic filter can be chosen here, and each overload moves on to the options
 * stage.
 */
public interface SubscriptionBuilder extends TopicFilterBuilder2 {

    @Override
    TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(String topicFilter);

    @Override
    TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(TopicFilter topicFilter);

    /**
     * With no argument it opens a nested filter builder instead of taking a finished filter.
     */
    @Override
    TopicFilterBuilders.Nested topicFilter();

    /**
     * Variant used inside a parent builder of type P; finishing it returns to that parent rather
     * than producing a Subscription.
     */
    interface NestedBuilder<P> extends TopicFilterBuilder2 {

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(String topicFilter);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterBuilders.Nested topicFilter();

        interface NestedApplyStage<P> extends NestedBuilder, TopicFilterBuilder2.SubscriptionOptionsBuilder {

            /**
             * Returns the parent builder so the caller can keep configuring it.
             */
            P applySubscription();

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder noLocal(boolean noLocal);

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder qos(MqttQos qos);

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder retainAsPublished(boolean retainAsPublished);

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder retainHandling(Mqtt5RetainHandling retainHandling);

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(String topicFilter);

            @Override
            TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterBuilders.Nested topicFilter();
        }
    }

    /**
     * Stage reached once a filter is set: options may still change or the filter be replaced, and
     * build() produces the Subscription.
     */
    interface SubscriptionBuildStage extends SubscriptionBuilder, TopicFilterBuilder2.SubscriptionOptionsBuilder {

        Subscription build();

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder noLocal(boolean noLocal);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder qos(MqttQos qos);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder retainAsPublished(boolean retainAsPublished);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder retainHandling(Mqtt5RetainHandling retainHandling);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(String topicFilter);

        @Override
        TopicFilterBuilder2.SubscriptionOptionsBuilder topicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterBuilders.Nested topicFilter();
    }
}
