/*
 * Describes a step-wise topic builder: addLevel appends a level, filter() and share() move to
 * filter builders, TopicFilterStep adds build() to produce a TopicFilter, and TopicApplyBuilder
 * adds applyTopic() returning a caller-chosen type P.
 */
package app.core;

public interface TopicBuilder extends TopicLevel {

    @Override
    TopicLevel addLevel(String str);

    TopicFilterBuilder4 filter();

    TopicFilterBuilder share(String str);

    public interface TopicFilterStep extends TopicBuilder, TopicLevel {

        @Override
        TopicLevel addLevel(String str);

        TopicFilter build();

        @Override
        TopicFilterBuilder4 filter();

        @Override
        TopicFilterBuilder share(String str);
    }

    public interface TopicLevelStep<P> extends TopicLevel {

        @Override
        TopicLevel addLevel(String str);

        public interface TopicApplyBuilder<P> extends TopicLevelStep {

            @Override
            TopicLevel addLevel(String str);

            P applyTopic();
        }
    }
}
