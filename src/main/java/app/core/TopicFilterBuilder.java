/*
 * Staged builder interfaces for MQTT topic filters that may be shared. Each stage redeclares
 * addLevel, singleLevelWildcard, multiLevelWildcard and share with narrowed return types, so a
 * chain of calls moves from one stage type to the next. FilterBuilder adds build, which yields a
 * SharedTopicFilter. The generic SharedFilterStep family ends instead in applyTopicFilter, which
 * returns the caller-chosen type P.
 */
package app.core;

public interface TopicFilterBuilder extends TopicBuilder.ShareStage {

    public interface FilterBuilder extends TopicFilterBuilder, FilterTerminal, TopicBuilder.ShareStage.ShareStageBuilder {
        @Override
        TopicBuilder addLevel(String level);

        @Override
        SharedTopicFilter build();

        @Override
        TopicBuilder.MultiLevelWildcardStage multiLevelWildcard();

        @Override
        TopicBuilder.ShareStage share(String shareName);

        @Override
        TopicBuilder singleLevelWildcard();
    }

    /**
     * Terminal stage reached from the multi-level wildcard stage, adding build.
     */
    public interface FilterTerminal extends TopicBuilder.MultiLevelWildcardStage {
        SharedTopicFilter build();
    }

    @Override
    TopicBuilder addLevel(String level);

    @Override
    TopicBuilder.MultiLevelWildcardStage multiLevelWildcard();

    @Override
    TopicBuilder.ShareStage share(String shareName);

    @Override
    TopicBuilder singleLevelWildcard();

    public interface SharedFilterStep<P> extends TopicBuilder.ShareStage {
        @Override
        TopicBuilder addLevel(String level);

        @Override
        TopicBuilder.MultiLevelWildcardStage multiLevelWildcard();

        @Override
        TopicBuilder.ShareStage share(String shareName);

        @Override
        TopicBuilder singleLevelWildcard();

        /**
         * Joins the step, its terminal and the share-stage builder, so one object can keep adding
         * levels or finish with applyTopicFilter.
         */
        public interface SharedFilterBuilder<P> extends SharedFilterStep, SharedFilterTerminal<P>, TopicBuilder.ShareStage.ShareStageBuilder {
            @Override
            TopicBuilder addLevel(String level);

            @Override
            P applyTopicFilter();

            @Override
            TopicBuilder.MultiLevelWildcardStage multiLevelWildcard();

            @Override
            TopicBuilder.ShareStage share(String shareName);

            @Override
            TopicBuilder singleLevelWildcard();
        }

        public interface SharedFilterTerminal<P> extends TopicBuilder.MultiLevelWildcardStage {
            P applyTopicFilter();
        }
    }
}
