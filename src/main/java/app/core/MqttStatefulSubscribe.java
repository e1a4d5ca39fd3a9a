/*
 * Subscribe message that carries a topic and an id for its base class plus a subscription
 * identifier, where -1 means none and is left out of its string form.
 */
package app.core;

public final class MqttStatefulSubscribe extends MqttMessages.MessageBase<MqttTopic2> {
    /**
     * describeFields compares against the literal -1, not this constant, so changing the constant
     * alone would not change the output.
     */
    public static final int DEFAULT_NO_SUBSCRIPTION_IDENTIFIER = -1;
    public final int subscriptionIdentifier;

    public MqttStatefulSubscribe(MqttTopic2 topic, int id, int subscriptionIdentifier) {
        super(topic, id);
        this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public int getSubscriptionIdentifier() {
        return this.subscriptionIdentifier;
    }

    @Override // app.core.MqttMessages.MessageBase
    public final String describeFields() {
        // The field is omitted at -1, while 5 appends ", subscriptionIdentifier=5" separated
        // from the fields before it.
        return super.describeFields() + (this.subscriptionIdentifier == -1 ? "" : ", subscriptionIdentifier=" + this.subscriptionIdentifier);
    }

    @Override
    public String toString() {
        return "MqttStatefulSubscribe{" + describeFields() + '}';
    }
}
