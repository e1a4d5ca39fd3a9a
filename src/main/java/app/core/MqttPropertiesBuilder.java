/*
 * Fluent builder for MQTT send and receive limits and for request flags; each setter returns the
 * self type B for chaining.
 */
package app.core;

public interface MqttPropertiesBuilder<B extends MqttPropertiesBuilder<B>> {
    public B sendMaximum(int maximum);

    public B sendMaximumPacketSize(int maximum);

    public B sendTopicAliasMaximum(int maximum);

    public B receiveMaximum(int maximum);

    public B maximumPacketSize(int maximum);

    public B topicAliasMaximum(int maximum);

    public B requestProblemInformation(boolean request);

    public B requestResponseInformation(boolean request);
}
