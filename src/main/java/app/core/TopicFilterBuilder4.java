package app.core;

/**
 * Topic filter builder stage.
 */
public interface TopicFilterBuilder4 extends TopicBuilder {
    /**
     * These redeclare TopicBuilder's methods with the same signatures. The return types decide
     * which calls can follow in a chain, so changing one changes what compiles after that step.
     */
    @Override
    TopicBuilder addLevel(String topicLevel);

    @Override
    MultiLevelWildcardStage multiLevelWildcard();

    @Override
    SharedSubscriptionStage share(String shareName);

    @Override
    TopicBuilder singleLevelWildcard();

    /**
     * Topic filter stage whose result is handed back to a parent of type {@code P}.
     */
    interface TopicFilterStage<P> extends TopicBuilder {
        @Override
        TopicBuilder addLevel(String topicLevel);

        @Override
        MultiLevelWildcardStage multiLevelWildcard();

        @Override
        SharedSubscriptionStage share(String shareName);

        @Override
        TopicBuilder singleLevelWildcard();

        /**
         * Topic filter applier.
         */
        interface TopicFilterApplier<P> extends MultiLevelWildcardStage {
            /**
             * Applies the topic filter and returns the parent.
             */
            P applyTopicFilter();
        }

        /**
         * Topic filter stage that can also apply the filter.
         */
        interface TopicFilterStageImpl<P> extends TopicFilterStage, TopicFilterApplier<P>, TopicBuilderStage {
            @Override
            TopicBuilder addLevel(String topicLevel);

            /**
             * Ends the chain by handing the finished filter back to the parent builder of type P
             * instead of producing a Topic3.
             */
            @Override
            P applyTopicFilter();

            @Override
            MultiLevelWildcardStage multiLevelWildcard();

            @Override
            SharedSubscriptionStage share(String shareName);

            @Override
            TopicBuilder singleLevelWildcard();
        }
    }

    /**
     * Topic filter final stage.
     */
    interface TopicFilterFinalStage extends TopicFilterBuilder4, TopicFilterBuildStage, TopicBuilderStage {
        @Override
        TopicBuilder addLevel(String topicLevel);

        /**
         * Among these interfaces, build is declared only here and in TopicFilterBuildStage. Level
         * and wildcard calls return other stage types.
         */
        @Override
        Topic3 build();

        @Override
        MultiLevelWildcardStage multiLevelWildcard();

        @Override
        SharedSubscriptionStage share(String shareName);

        @Override
        TopicBuilder singleLevelWildcard();
    }

    /**
     * Topic filter build stage.
     */
    interface TopicFilterBuildStage extends MultiLevelWildcardStage {
        /**
         * Returns {@link Topic3} built by the builder.
         *
         * @return the built topic filter
         */
        Topic3 build();
    }
}
