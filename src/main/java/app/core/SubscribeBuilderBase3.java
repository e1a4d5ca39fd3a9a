/*
 * Declares fluent topic-filter builders that share one set of filter-adding methods and differ
 * only in how the chain ends. There are four groups: the outer interface with SubscribeBuilder
 * ending in build(), and three Base interfaces whose terminal variants end in send() with no
 * result, send() returning P, and applyUnsubscribe() returning P. Each group also has a
 * topic-builder variant that extends TopicFiltersBuilder.Complete and adds topicFilter overloads.
 * The adders that take a filter return TopicFiltersBuilder, so a terminal method is reachable only
 * on a reference still typed as its variant.
 */
package app.core;

import java.util.Collection;

/**
 * Root of the first group; it redeclares the filter-adding methods of TopicFiltersBuilder but has
 * no terminal step of its own, which SubscribeBuilder supplies.
 */
public interface SubscribeBuilderBase3 extends TopicFiltersBuilder {
    /**
     * The String and Topic3 overloads take a finished filter and return the builder, while the
     * no-argument overload opens a stage for building one.
     */
    @Override
    TopicFiltersBuilder addTopicFilter(String topicFilter);

    @Override
    TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

    /**
     * Returns a TopicFilterBuilder4.TopicFilterStage instead of TopicFiltersBuilder, so the caller
     * continues inside that stage rather than on this builder.
     */
    @Override
    TopicFilterBuilder4.TopicFilterStage addTopicFilter();

    /**
     * Collection and Stream are raw types here, so element types are not checked at compile time.
     */
    @Override
    TopicFiltersBuilder addTopicFilters(Collection topicFilters);

    @Override
    TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

    /**
     * A call with no arguments passes an empty Topic3 array rather than null.
     */
    @Override
    TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

    /**
     * reverse takes a whole SubscribeMessage rather than filters, yet returns TopicFiltersBuilder
     * and so chains like the adding methods.
     */
    @Override
    TopicFiltersBuilder reverse(SubscribeMessage action);

    /**
     * Terminal variant of the first group; listing TopicFiltersBuilder again adds nothing, because
     * SubscribeBuilderBase3 already extends it.
     */
    interface SubscribeBuilder extends SubscribeBuilderBase3, TopicFiltersBuilder {
        @Override
        TopicFiltersBuilder addTopicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage addTopicFilter();

        @Override
        TopicFiltersBuilder addTopicFilters(Collection topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

        /**
         * The result type is the fixed UnsubscribeRequest, not a type parameter, so callers cannot
         * choose it.
         */
        UnsubscribeRequest build();

        @Override
        TopicFiltersBuilder reverse(SubscribeMessage action);
    }

    /**
     * Root of the sender group; unlike the outer interface it extends only TopicFiltersBuilder,
     * not SubscribeBuilderBase3.
     */
    interface SubscribeSenderBase extends TopicFiltersBuilder {
        @Override
        TopicFiltersBuilder addTopicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage addTopicFilter();

        @Override
        TopicFiltersBuilder addTopicFilters(Collection topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

        @Override
        TopicFiltersBuilder reverse(SubscribeMessage action);

        /**
         * Nested inside its base, so from outside it is reached as
         * SubscribeBuilderBase3.SubscribeSenderBase.SubscribeSender.
         */
        interface SubscribeSender extends SubscribeSenderBase, TopicFiltersBuilder {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);

            /**
             * Returns void, the only terminal method among these groups that yields no value.
             */
            void send();
        }

        /**
         * Topic-builder variant of the sender group; through TopicFiltersBuilder.Complete it gains
         * topicFilter overloads, but it declares no send() of its own.
         */
        interface SubscribeSenderTopicBuilder extends SubscribeSenderBase, TopicFiltersBuilder.Complete {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);

            /**
             * topicFilter matches addTopicFilter in its three forms and their return types.
             */
            @Override
            TopicFiltersBuilder topicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder topicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage topicFilter();
        }
    }

    /**
     * Root of the response group; SubscribeResponse and SubscribeResponseTopicBuilder extend it as
     * a raw type, so their own P is not bound to this P.
     */
    interface SubscribeResponseBase<P> extends TopicFiltersBuilder {
        @Override
        TopicFiltersBuilder addTopicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage addTopicFilter();

        @Override
        TopicFiltersBuilder addTopicFilters(Collection topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

        @Override
        TopicFiltersBuilder reverse(SubscribeMessage action);

        /**
         * Terminal variant whose send() returns its own P, which is independent of the P of
         * SubscribeResponseBase.
         */
        interface SubscribeResponse<P> extends SubscribeResponseBase, TopicFiltersBuilder {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);

            /**
             * Same name as SubscribeSender.send(), but here the chain yields a value of type P.
             */
            P send();
        }

        /**
         * Topic-builder variant of the response group; it declares P, yet none of the methods
         * declared in it returns P.
         */
        interface SubscribeResponseTopicBuilder<P> extends SubscribeResponseBase, TopicFiltersBuilder.Complete {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);

            @Override
            TopicFiltersBuilder topicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder topicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage topicFilter();
        }
    }

    /**
     * Root of the result group, built like the response group but with applyUnsubscribe() instead
     * of send() as the terminal step.
     */
    interface SubscribeResultBase<P> extends TopicFiltersBuilder {
        @Override
        TopicFiltersBuilder addTopicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage addTopicFilter();

        @Override
        TopicFiltersBuilder addTopicFilters(Collection topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

        @Override
        TopicFiltersBuilder reverse(SubscribeMessage action);

        interface SubscribeResult<P> extends SubscribeResultBase, TopicFiltersBuilder {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            /**
             * Returns P rather than a builder, so nothing can be chained after it.
             */
            P applyUnsubscribe();

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);
        }

        /**
         * Topic-builder variant of the result group; as in the other groups it adds topicFilter
         * overloads and no terminal step.
         */
        interface SubscribeResultTopicBuilder<P> extends SubscribeResultBase, TopicFiltersBuilder.Complete {
            @Override
            TopicFiltersBuilder addTopicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage addTopicFilter();

            @Override
            TopicFiltersBuilder addTopicFilters(Collection topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

            @Override
            TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

            @Override
            TopicFiltersBuilder reverse(SubscribeMessage action);

            @Override
            TopicFiltersBuilder topicFilter(String topicFilter);

            @Override
            TopicFiltersBuilder topicFilter(Topic3 topicFilter);

            @Override
            TopicFilterBuilder4.TopicFilterStage topicFilter();
        }
    }

    /**
     * Topic-builder variant of the outer group; it extends SubscribeBuilderBase3 directly and,
     * unlike SubscribeBuilder, declares no build().
     */
    interface SubscribeTopicBuilder extends SubscribeBuilderBase3, TopicFiltersBuilder.Complete {
        @Override
        TopicFiltersBuilder addTopicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder addTopicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage addTopicFilter();

        @Override
        TopicFiltersBuilder addTopicFilters(Collection topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(java9.util.stream.Stream topicFilters);

        @Override
        TopicFiltersBuilder addTopicFilters(Topic3... topicFilters);

        @Override
        TopicFiltersBuilder reverse(SubscribeMessage action);

        @Override
        TopicFiltersBuilder topicFilter(String topicFilter);

        @Override
        TopicFiltersBuilder topicFilter(Topic3 topicFilter);

        @Override
        TopicFilterBuilder4.TopicFilterStage topicFilter();
    }
}
