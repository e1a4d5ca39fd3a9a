/*
 * Wraps one of two Reconnector operations as a ChainableFunction, choosing the operation by the
 * kind fixed at construction, so either can be chained with other functions.
 */
package app.core;

public final class FunctionAdapter2 implements ChainableFunction {

    public final int kind;
    public final Reconnector owner;

    public FunctionAdapter2(Reconnector reconnector, int i) {
        this.kind = i;
        this.owner = reconnector;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // Kind 0 passes the input to connect as a connect packet; any other kind passes it to
        // transportConfig_2, and an input of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return this.owner.connect((MqttConnectPacket)obj);
            default:
                return this.owner.transportConfig_2((TransportConfigRequest)obj);
        }
    }

    @Override
    public final ChainableFunction andThen(ChainableFunction function) {
        // Both branches delegate identically, so kind has no effect on chaining.
        switch (this.kind) {
            case 0:
                return FunctionCombinators.andThen(this, function);
            default:
                return FunctionCombinators.andThen(this, function);
        }
    }

    @Override
    public final ChainableFunction compose(ChainableFunction function) {
        switch (this.kind) {
            case 0:
                return FunctionCombinators.compose(this, function);
            default:
                return FunctionCombinators.compose(this, function);
        }
    }
}
