/*
 * A channel-bound promise that also carries a fixed context value, which getContext returns
 * unchanged.
 */
package app.core;

public final class ContextElement<C> extends ChannelPromiseBase implements ContextFuture.ContextPromise<C> {

    public final C context;

    public ContextElement(Channel2 channel, C context) {
        super(channel);
        this.context = context;
    }

    @Override
    public C getContext() {
        return context;
    }
}
