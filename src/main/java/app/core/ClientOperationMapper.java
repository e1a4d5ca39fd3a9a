/*
 * Adapts one MqttClientOperations instance to the single-argument Function2 interface, with an
 * integer code choosing which client call apply makes. compose and andThen ignore the code and
 * defer to FunctionCombinators.
 */
package app.core;

public final class ClientOperationMapper implements Function2 {
    public final MqttClientOperations client;
    public final int operation;

    @Override
    public final Function2 compose(Function2 before) {
        switch (this.operation) {
            default:
              return FunctionCombinators.compose(this, before);
        }

    }

    @Override
    public final Function2 andThen(Function2 after) {
        switch (this.operation) {
            default: 
              return FunctionCombinators.andThen(this, after);

        }

    }

    @Override
    public final Object apply(Object value) {
        // Code 0 publishes and 1 unsubscribes. Any other value, negative ones included, connects.
        // The argument is cast to the matching packet type, so a value of the wrong type throws
        // ClassCastException.
        switch (this.operation) {
            case 0:
                return this.client.publish((PublishMessageWrapper) value);
            case 1:
                return this.client.unsubscribe((UnsubscribePacket) value);
            default:
                return this.client.connect((MqttConnectPacket) value);
        }
    }

    public ClientOperationMapper(MqttClientOperations client, int operation) {
        this.operation = operation;
        this.client = client;
    }
}
