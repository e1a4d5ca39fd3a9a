/*
 * Consumer that routes each item to an MQTT broker. Kind 0 casts the item to an UnsubscribeRequest
 * and unsubscribes; every other kind casts it to a PublishMessageWrapper and publishes.
 */
package app.core;

import java9.util.function.Consumer;

public final class SubscriberDispatcher implements Consumer {
    public final int kind;
    public final MqttBroker owner;

    public SubscriberDispatcher(MqttBroker subscriber, int kind) {
        this.kind = kind;
        this.owner = subscriber;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.owner.unsubscribe((UnsubscribeRequest) obj);
                return;
            default:
                this.owner.publish((PublishMessageWrapper) obj);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        int kind = this.kind;
        return ConsumerChain.chain(this, consumer);
    }
}
