package app.core;

/**
 * Static Utility Methods to instantiate builders for MQTT constructs.
 */
public final class MqttBuilders {

    /**
     * Instantiates a builder for a {@link Topic3}.
     */
    public static TopicFilterBuilder4 builder() {
        // Each call returns a new builder, so builders are never shared.
        return new MqttStringTypes.Builder();
    }

    /**
     * Instantiates a Topic Filter with the given filter.
     * @param filter the filter as String.
     * @return the assembled filter.
     */
    public static Topic3 createFilter(String filter) {
        // Parsing the filter string is delegated to TopicFilterInput.of.
        return TopicFilterInput.of(filter);
    }
}
