/*
 * Declares a staged, fluent API for building subscribe and unsubscribe messages from topic
 * filters. Types that extend SubscribeBuilderBase.Start also offer topicFilter setters. Types that
 * extend SubscribeBuilderBase.Complete offer user properties and a finishing call: send() or
 * applyUnsubscribe() returning P, or build() returning a SubscribeMessage. Each method that takes
 * a filter or filters returns the Complete stage, so after one topic filter a chain can reach its
 * finishing call. The nested interfaces redeclare the shared methods so that each stage lists its
 * full set of calls.
 */
package app.core;

import java.util.Collection;

import java9.util.stream.Stream;

/**
 * Root builder. Every method here overrides SubscribeBuilderBase and returns a stage type, not
 * SubscribeBuilder itself.
 */
public interface SubscribeBuilder extends SubscribeBuilderBase {
    @Override
    SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

    @Override
    SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

    /**
     * The no-argument form opens a TopicFilterSpec.NestedBuilder so that one filter can be built
     * in place instead of being passed in finished.
     */
    @Override
    TopicFilterSpec.NestedBuilder addTopicFilter();

    /**
     * The three bulk forms accept a Collection, a java9.util.stream.Stream from the backport
     * library, or TopicFilter varargs, and each returns the Complete stage.
     */
    @Override
    SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

    @Override
    SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

    @Override
    SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

    /**
     * reverse takes a ReversedMessage and also returns the Complete stage.
     */
    @Override
    SubscribeBuilderBase.Complete reverse(ReversedMessage message);

    /**
     * Variant whose finishing call is send(); P is the type send() returns, which the implementing
     * type fixes.
     */
    interface SendableBuilder<P> extends SubscribeBuilderBase {
        @Override
        SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

        @Override
        SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterSpec.NestedBuilder addTopicFilter();

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

        @Override
        SubscribeBuilderBase.Complete reverse(ReversedMessage message);

        /**
         * Start stage of the sendable variant. It adds topicFilter setters, which, like the add
         * methods, lead to the Complete stage.
         */
        interface SendableBuilderWithTopics<P> extends SendableBuilder, SubscribeBuilderBase.Start {
            @Override
            SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder addTopicFilter();

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

            @Override
            SubscribeBuilderBase.Complete reverse(ReversedMessage message);

            /**
             * The topicFilter overloads mirror the three addTopicFilter forms: a string, a
             * TopicFilter, or a nested builder.
             */
            @Override
            SubscribeBuilderBase.Complete topicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete topicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder topicFilter();
        }

        /**
         * Complete stage of the sendable variant, and the only type here that has send(); it also
         * offers user properties.
         */
        interface SendableBuilderWithSend<P> extends SendableBuilder, SubscribeBuilderBase.Complete {
            @Override
            SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder addTopicFilter();

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

            @Override
            SubscribeBuilderBase.Complete reverse(ReversedMessage message);

            /**
             * Finishing call of the sendable variant; what P holds depends on the implementing
             * type.
             */
            P send();

            /**
             * User properties can be given as a finished UserProperties or built through a nested
             * builder. They are offered only on types that extend the Complete stage.
             */
            @Override
            SubscribeBuilderBase.Complete userProperties(UserProperties userProperties);

            @Override
            UserPropertiesSpec.NestedBuilder userProperties();
        }
    }

    /**
     * Variant finished by applyUnsubscribe() instead of send(); otherwise it has the same methods
     * as SendableBuilder.
     */
    interface TopicBuilder<P> extends SubscribeBuilderBase {
        @Override
        SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

        @Override
        SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterSpec.NestedBuilder addTopicFilter();

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

        @Override
        SubscribeBuilderBase.Complete reverse(ReversedMessage message);

        /**
         * Start stage of this variant, with the same topicFilter setters as
         * SendableBuilderWithTopics.
         */
        interface TopicBuilderWithTopics<P> extends TopicBuilder, SubscribeBuilderBase.Start {
            @Override
            SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder addTopicFilter();

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

            @Override
            SubscribeBuilderBase.Complete reverse(ReversedMessage message);

            @Override
            SubscribeBuilderBase.Complete topicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete topicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder topicFilter();
        }

        /**
         * Complete stage of this variant, carrying applyUnsubscribe and user properties.
         */
        interface TopicBuilderWithUnsubscribe<P> extends TopicBuilder, SubscribeBuilderBase.Complete {
            @Override
            SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

            @Override
            SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

            @Override
            TopicFilterSpec.NestedBuilder addTopicFilter();

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

            @Override
            SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

            /**
             * Finishing call of this variant; it returns P, as send() does in the sendable
             * variant.
             */
            P applyUnsubscribe();

            @Override
            SubscribeBuilderBase.Complete reverse(ReversedMessage message);

            @Override
            SubscribeBuilderBase.Complete userProperties(UserProperties userProperties);

            @Override
            UserPropertiesSpec.NestedBuilder userProperties();
        }
    }

    /**
     * Start stage of the plain builder. It extends SubscribeBuilder itself rather than one of the
     * generic variants.
     */
    interface TopicFilterBuilder extends SubscribeBuilder, SubscribeBuilderBase.Start {
        @Override
        SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

        @Override
        SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterSpec.NestedBuilder addTopicFilter();

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

        @Override
        SubscribeBuilderBase.Complete reverse(ReversedMessage message);

        @Override
        SubscribeBuilderBase.Complete topicFilter(String topicFilter);

        @Override
        SubscribeBuilderBase.Complete topicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterSpec.NestedBuilder topicFilter();
    }

    /**
     * Complete stage of the plain builder, whose finishing call returns a concrete message instead
     * of a generic P.
     */
    interface FinalSubscribeBuilder extends SubscribeBuilder, SubscribeBuilderBase.Complete {
        @Override
        SubscribeBuilderBase.Complete addTopicFilter(String topicFilter);

        @Override
        SubscribeBuilderBase.Complete addTopicFilter(TopicFilter topicFilter);

        @Override
        TopicFilterSpec.NestedBuilder addTopicFilter();

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Collection topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(Stream topicFilters);

        @Override
        SubscribeBuilderBase.Complete addTopicFilters(TopicFilter... topicFilters);

        /**
         * Of the three finishing calls in this interface, this is the only one that returns a
         * fixed type, SubscribeMessage.
         */
        SubscribeMessage build();

        @Override
        SubscribeBuilderBase.Complete reverse(ReversedMessage message);

        @Override
        SubscribeBuilderBase.Complete userProperties(UserProperties userProperties);

        @Override
        UserPropertiesSpec.NestedBuilder userProperties();
    }
}
