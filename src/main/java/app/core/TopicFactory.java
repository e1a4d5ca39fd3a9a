package app.core;

public final class TopicFactory {

    public static TopicName createTopic(String topicName) {
        // There are no checks here, and the name goes straight to Topic.of.
        return Topic.of(topicName);
    }

    public static TopicBuilder newDefaultAction() {
        return new TopicBuilderImpl.Default();
    }
}
