/*
 * A Function2 whose apply passes a TopicFilterInput to one of two TopicFilterManager methods,
 * chosen by kind. Kind 0 calls topicFilter and any other value calls addTopicFilter. andThen and
 * compose delegate to FunctionDefaults in every case.
 */
package app.core;

public final class TopicFilterFunction implements Function2 {
    public final int kind;

    public final TopicFilterManager manager;

    public TopicFilterFunction(TopicFilterManager topicFilterManager, int i) {
        this.kind = i;
        this.manager = topicFilterManager;
    }

    @Override
    public final Function2 andThen(Function2 jc) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.andThen(this, jc);
            default:
                return FunctionDefaults.andThen(this, jc);
        }
    }

    @Override
    public final Function2 compose(Function2 jc) {
        switch (this.kind) {
            case 0:
                return FunctionDefaults.compose(this, jc);
            default:
                return FunctionDefaults.compose(this, jc);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a TopicFilterInput, or the cast throws ClassCastException.
                // For example, kind 0 calls topicFilter, while kind 1 or any other value falls
                // through to addTopicFilter.
                return this.manager.topicFilter((TopicFilterInput) obj);
            default:
                return this.manager.addTopicFilter((TopicFilterInput) obj);
        }
    }
}
