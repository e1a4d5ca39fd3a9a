/*
 * Function2 whose kind picks the client call: 0 sends a connect packet, and any other value
 * subscribes. andThen and compose go through FunctionCombinators the same way for every kind.
 */
package app.core;

public final class SwitchingFunction implements Function2
{
    public final int kind;
    public final MqttClientView client;

    public SwitchingFunction(MqttClientView client, int i)
    {
        this.kind = i;
        this.client = client;
    }

    @Override
    public final Function2 andThen(Function2 after)
    {
        int i = this.kind;
        switch (i)
        {
            case 0:
                return FunctionCombinators.andThen(this, after);
            default:
                return FunctionCombinators.andThen(this, after);
        }
    }

    @Override
    public final Function2 compose(Function2 before)
    {
        int i = this.kind;
        switch (i)
        {
            case 0:
                return FunctionCombinators.compose(this, before);
            default:
                return FunctionCombinators.compose(this, before);
        }
    }

    @Override
    public final Object apply(Object input)
    {
        // The input is cast to MqttConnectPacket or SubscribeMessage according to kind, so a
        // mismatched input throws ClassCastException; the client's return value is passed through.
        switch (this.kind)
        {
            case 0:
                return this.client.connect((MqttConnectPacket) input);
            default:
                return this.client.subscribe((SubscribeMessage) input);
        }
    }
}
