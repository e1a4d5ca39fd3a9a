/*
 * Declares, as nested interfaces, the staged builders for an MQTT 5 subscribe request, in four
 * families that differ only in their final call. The final calls are build() returning
 * SubscribeMessage, send() returning P, applySubscribe() with a manualAcknowledgement option, and
 * applySubscribe() without it. Each family has a root that only adds subscriptions, a topic filter
 * stage that takes the filter as a String, a TopicFilter or a nested builder, a terminal stage,
 * and a complete stage. The complete stage joins the filter and terminal stages and adds the
 * options noLocal, qos, retainAsPublished and retainHandling. Every interface except
 * Mqtt5SubscribeApplyStage redeclares the five add methods with the same return types, so every
 * such stage can keep adding subscriptions.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

import java.util.Collection;

/**
 * Root of the build() family; at this point subscriptions can only be added.
 */
public interface Mqtt5SubscribeBuilderBase extends SubscriptionBuilderBase {

    /**
     * Adds one finished Subscription and returns SubscriptionBuilderWithFilter for further
     * chaining.
     */
    @Override
    SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

    /**
     * Varargs form of the single add; a call with no arguments is still valid Java and reaches the
     * implementation as an empty array.
     */
    @Override
    SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

    /**
     * Overload taking a java9.util.stream.L; this declaration does not state its element type.
     */
    @Override
    SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

    /**
     * The Collection is raw, so the types of its elements are not checked at compile time.
     */
    @Override
    SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

    /**
     * The no-argument form opens a nested subscription builder at its topic filter stage instead
     * of taking a finished Subscription.
     */
    @Override
    SubscriptionBuilder.TopicFilterStage addSubscription();

    /**
     * Terminal stage of the build() family; it joins the root's add methods with
     * SubscriptionBuilderWithFilter and offers build and user properties.
     */
    interface Mqtt5SubscribeBuildStage extends Mqtt5SubscribeBuilderBase, SubscriptionBuilderWithFilter {

        /**
         * Sets the user properties at once from a finished UserProperties value.
         */
        @Override
        SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

        /**
         * Alternative to the overload above: returns an applier so the user properties can be
         * assembled in the chain.
         */
        @Override
        UserPropertiesBuilderBase.UserPropertiesApplier userProperties();

        @Override
        SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

        @Override
        SubscriptionBuilder.TopicFilterStage addSubscription();

        /**
         * Builds the subscribe message.
         */
        SubscribeMessage build();
    }

    /**
     * Topic filter stage of the build() family; each of its three topicFilter overloads leads to
     * the options of the subscription being built.
     */
    interface Mqtt5SubscribeTopicFilterBuilder extends Mqtt5SubscribeBuilderBase, SubscriptionBuilderWithOptions {

        @Override
        SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

        @Override
        SubscriptionBuilder.TopicFilterStage addSubscription();

        /**
         * Takes the filter as text and returns SubscriptionOptionsBuilder, so options can follow.
         */
        @Override
        TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

        /**
         * Same result as the String overload, but it takes an already formed TopicFilter value.
         */
        @Override
        TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

        /**
         * The no-argument form returns a nested TopicFilterBuilder stage for assembling the filter
         * instead of passing it whole.
         */
        @Override
        TopicFilterBuilder.TopicFilterStage topicFilter();

        /**
         * Combines the topic filter stage, the build() terminal stage and
         * SubscriptionBuilderWithOptions.Complete. After a filter, the caller may set options, add
         * more subscriptions, set user properties or build.
         */
        interface Mqtt5SubscribeBuildTopicFilterStage extends Mqtt5SubscribeTopicFilterBuilder,
                Mqtt5SubscribeBuildStage, SubscriptionBuilderWithOptions.Complete {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            /**
             * Same SubscribeMessage result as in Mqtt5SubscribeBuildStage, now reachable directly
             * after a topic filter.
             */
            @Override
            SubscribeMessage build();

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

            @Override
            TopicFilterBuilder.TopicFilterStage topicFilter();

            /**
             * Takes the MQTT 5 No Local option for the current subscription; like the other option
             * setters, it returns SubscriptionOptionsBuilder.
             */
            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder noLocal(final boolean noLocal);

            /**
             * Takes the MqttQos level for the current subscription.
             */
            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder qos(final MqttQos qos);

            /**
             * Takes the Retain As Published option as a boolean.
             */
            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainAsPublished(final boolean retainAsPublished);

            /**
             * Takes an Mqtt5RetainHandling value rather than a boolean, because MQTT 5 retain
             * handling has three settings.
             */
            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainHandling(final Mqtt5RetainHandling retainHandling);

            @Override
            SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

            @Override
            UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
        }
    }

    /**
     * Root of the send() family, generic in P, the result type of the typed send(); like the
     * build() root, it only adds subscriptions.
     */
    interface Mqtt5SubscribeSendBuilder<P> extends SubscriptionBuilderBase {

        @Override
        SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

        @Override
        SubscriptionBuilder.TopicFilterStage addSubscription();

        /**
         * Topic filter stage of the send() family; its parent Mqtt5SubscribeSendBuilder is named
         * without a type argument, so this P is not linked to the parent's P.
         */
        interface Mqtt5SubscribeSendTopicFilterBuilder<P> extends Mqtt5SubscribeSendBuilder,
                SubscriptionBuilderWithOptions {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

            @Override
            TopicFilterBuilder.TopicFilterStage topicFilter();

            /**
             * Complete stage of the send() family, merging the topic filter stage,
             * Mqtt5SubscribeSendStage and SubscriptionBuilderWithOptions.Complete into one type.
             */
            interface Mqtt5SubscribeSendTopicFilterStage<P> extends Mqtt5SubscribeSendTopicFilterBuilder,
                    Mqtt5SubscribeSendStage, SubscriptionBuilderWithOptions.Complete {

                @Override
                SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

                @Override
                SubscriptionBuilder.TopicFilterStage addSubscription();

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder noLocal(final boolean noLocal);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder qos(final MqttQos qos);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainAsPublished(final boolean retainAsPublished);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainHandling(
                        final Mqtt5RetainHandling retainHandling);

                /**
                 * Declared to return Object, not P, because the Mqtt5SubscribeSendStage parent is
                 * named without type arguments; callers at this stage get an untyped result.
                 */
                @Override
                Object send();

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

                @Override
                TopicFilterBuilder.TopicFilterStage topicFilter();

                @Override
                SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

                @Override
                UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
            }
        }

        /**
         * Terminal stage of the send() family; unlike the complete stage, its send() returns P.
         */
        interface Mqtt5SubscribeSendStage<P> extends Mqtt5SubscribeSendBuilder, SubscriptionBuilderWithFilter {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            /**
             * The only send() in this file that returns P.
             */
            P send();

            @Override
            SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

            @Override
            UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
        }
    }

    /**
     * Subscribe builder stages that end with applySubscribe and allow manual acknowledgement.
     *
     * @param <P> type returned by applySubscribe()
     */
    interface Mqtt5SubscribeApplyBuilder<P> extends SubscriptionBuilderBase {

        @Override
        SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

        @Override
        SubscriptionBuilder.TopicFilterStage addSubscription();

        /**
         * Offers only the two final calls and extends nothing. After manualAcknowledgement, no
         * further subscriptions, filters or options can be added.
         */
        interface Mqtt5SubscribeApplyStage<P> {

            /**
             * Ends the chain and returns P.
             */
            P applySubscribe();

            /**
             * Returns Mqtt5SubscribeApplyStage<P>, so the chain keeps a typed applySubscribe after
             * this call.
             */
            Mqtt5SubscribeApplyStage<P> manualAcknowledgement(final boolean manualAcknowledgement);
        }

        /**
         * Topic filter stage of the family with manual acknowledgement.
         */
        interface Mqtt5SubscribeApplyTopicFilterBuilder<P> extends Mqtt5SubscribeApplyBuilder,
                SubscriptionBuilderWithOptions {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

            @Override
            TopicFilterBuilder.TopicFilterStage topicFilter();

            /**
             * Complete stage of that family; it inherits manualAcknowledgement and applySubscribe
             * through Mqtt5SubscribeManualAckBuilder.
             */
            interface Mqtt5SubscribeApplyTopicFilterStage<P> extends Mqtt5SubscribeApplyTopicFilterBuilder,
                    Mqtt5SubscribeManualAckBuilder, SubscriptionBuilderWithOptions.Complete {

                @Override
                SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

                @Override
                SubscriptionBuilder.TopicFilterStage addSubscription();

                /**
                 * Returns Object for the same reason as send() in the send family: the parents are
                 * named without type arguments.
                 */
                @Override
                Object applySubscribe();

                /**
                 * Returns the raw Mqtt5SubscribeApplyStage, so a following applySubscribe is also
                 * untyped.
                 */
                @Override
                Mqtt5SubscribeApplyStage manualAcknowledgement(final boolean manualAcknowledgement);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder noLocal(final boolean noLocal);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder qos(final MqttQos qos);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainAsPublished(final boolean retainAsPublished);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainHandling(
                        final Mqtt5RetainHandling retainHandling);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

                @Override
                TopicFilterBuilder.TopicFilterStage topicFilter();

                @Override
                SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

                @Override
                UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
            }
        }

        /**
         * Terminal stage of the manual acknowledgement family. As an Mqtt5SubscribeApplyBuilder it
         * can still add subscriptions, and as an Mqtt5SubscribeApplyStage<P> it can finish.
         */
        interface Mqtt5SubscribeManualAckBuilder<P> extends Mqtt5SubscribeApplyBuilder,
                Mqtt5SubscribeApplyStage<P>, SubscriptionBuilderWithFilter {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            /**
             * Keeps the P of Mqtt5SubscribeApplyStage<P>, so applySubscribe is typed here.
             */
            @Override
            P applySubscribe();

            /**
             * Although this stage is generic, the declared result is the raw
             * Mqtt5SubscribeApplyStage, so the applySubscribe that follows returns Object.
             */
            @Override
            Mqtt5SubscribeApplyStage manualAcknowledgement(final boolean manualAcknowledgement);

            @Override
            SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

            @Override
            UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
        }
    }

    /**
     * Subscribe builder stages that end with applySubscribe.
     *
     * @param <P> type returned by applySubscribe()
     */
    interface Mqtt5SubscribeApplyStageBuilder<P> extends SubscriptionBuilderBase {

        @Override
        SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

        @Override
        SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

        @Override
        SubscriptionBuilder.TopicFilterStage addSubscription();

        /**
         * Topic filter stage of the family without manual acknowledgement.
         */
        interface Mqtt5SubscribeApplyTopicFilterStageBuilder<P> extends
                Mqtt5SubscribeApplyStageBuilder, SubscriptionBuilderWithOptions {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

            @Override
            TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

            @Override
            TopicFilterBuilder.TopicFilterStage topicFilter();

            /**
             * Complete stage of that family; unlike Mqtt5SubscribeApplyTopicFilterStage, it has no
             * manualAcknowledgement.
             */
            interface Mqtt5SubscribeApplyTopicFilterFinalStage<P> extends
                    Mqtt5SubscribeApplyTopicFilterStageBuilder, Mqtt5SubscribeApplyFinalStage,
                    SubscriptionBuilderWithOptions.Complete {

                @Override
                SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

                @Override
                SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

                @Override
                SubscriptionBuilder.TopicFilterStage addSubscription();

                /**
                 * Returns Object, because the parents are named without type arguments.
                 */
                @Override
                Object applySubscribe();

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder noLocal(final boolean noLocal);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder qos(final MqttQos qos);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainAsPublished(final boolean retainAsPublished);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder retainHandling(
                        final Mqtt5RetainHandling retainHandling);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final String topicFilter);

                @Override
                TopicSubscriptionBuilder.SubscriptionOptionsBuilder topicFilter(final TopicFilter topicFilter);

                @Override
                TopicFilterBuilder.TopicFilterStage topicFilter();

                @Override
                SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

                @Override
                UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
            }
        }

        /**
         * Terminal stage of this family; it offers applySubscribe and user properties but no
         * manualAcknowledgement.
         */
        interface Mqtt5SubscribeApplyFinalStage<P> extends Mqtt5SubscribeApplyStageBuilder,
                SubscriptionBuilderWithFilter {

            @Override
            SubscriptionBuilderWithFilter addSubscription(final Subscription subscription);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Subscription... subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final java9.util.stream.L subscriptions);

            @Override
            SubscriptionBuilderWithFilter addSubscriptions(final Collection subscriptions);

            @Override
            SubscriptionBuilder.TopicFilterStage addSubscription();

            /**
             * Typed applySubscribe returning P.
             */
            P applySubscribe();

            @Override
            SubscriptionBuilderWithFilter userProperties(UserProperties userProperties);

            @Override
            UserPropertiesBuilderBase.UserPropertiesApplier userProperties();
        }
    }

}
