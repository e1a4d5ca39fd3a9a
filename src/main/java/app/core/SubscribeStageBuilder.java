/*
 * Staged builder interfaces for a subscription. The topic-filter methods return a QoS stage, and
 * each stage type restates the inherited methods with narrower return types so that chaining keeps
 * the concrete stage. TopicStage and ApplySubscriptionStage serve a nested builder whose
 * applySubscription returns the parent type P. BuildStage ends the chain with build, which
 * produces a SubscriptionTemplate.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface SubscribeStageBuilder extends TopicFilterBuilder3 {

    @Override
    QosStage<SubscriptionTemplate> topicFilter(String topicFilter);

    @Override
    QosStage<SubscriptionTemplate> topicFilter(Topic3 topicFilter);

    @Override
    TopicFilterBuilder.TopicFilterStage<SubscriptionTemplate> topicFilter();

    interface TopicStage<P> extends TopicFilterBuilder3 {

        @Override
        TopicFilterBuilder.TopicFilterStage<P> topicFilter();

        @Override
        QosStage<P> topicFilter(Topic3 topicFilter);

        @Override
        QosStage<P> topicFilter(String topicFilter);

        /**
         * Combines the topic and QoS stages, so once a topic is set the caller may set QoS, switch
         * to another topic or apply the subscription to return to P.
         */
        interface ApplySubscriptionStage<P> extends TopicStage<P>, TopicFilterBuilder3.QosStage<P> {

            P applySubscription();

            @Override
            QosStage<P> qos(MqttQos qos);

            @Override
            TopicFilterBuilder.TopicFilterStage<P> topicFilter();

            @Override
            QosStage<P> topicFilter(Topic3 topicFilter);

            @Override
            QosStage<P> topicFilter(String topicFilter);

        }
    }

    interface BuildStage extends SubscribeStageBuilder, TopicFilterBuilder3.QosStage<SubscriptionTemplate> {

        SubscriptionTemplate build();

        @Override
        QosStage<SubscriptionTemplate> qos(MqttQos qos);

        @Override
        TopicFilterBuilder.TopicFilterStage<SubscriptionTemplate> topicFilter();

        @Override
        QosStage<SubscriptionTemplate> topicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder3.QosStage<SubscriptionTemplate> topicFilter(String topicFilter);
    }

}
