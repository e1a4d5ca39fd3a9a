/*
 * Completion listener whose reaction to a finished future depends on a kind code fixed at
 * construction. Kind 0 closes the channel and registers a fresh listener of kind 3 on that close.
 * Kind 3 falls into the default branch, so the owner's onChannelClosed runs only after the close
 * has completed. Kinds 1 and 2 notify the owner at once with the stored channel and context.
 */
package app.core;

import io.netty.util.concurrent.Future;

public final class ChannelCloseListener implements CompletionListener {
    public final Channel2 channel;
    public final ConnectionContext handler;
    /**
     * Chooses the branch in operationComplete: 0 closes first, and every other value notifies
     * directly.
     */
    public final int kind;
    public final ConnectionHandler owner;

    public ChannelCloseListener(ConnectionHandler connectionHandler, Channel2 channel2, ConnectionContext connectionContext, int i) {
        this.kind = i;
        this.owner = connectionHandler;
        this.channel = channel2;
        this.handler = connectionContext;
    }

    @Override
    public final void operationComplete(Future future) {
        switch (this.kind) {
            case 0:
                ConnectionHandler connectionHandler = this.owner;
                // Throws NullPointerException when owner is null, before the channel is touched.
                connectionHandler.getClass();
                Channel2 channel2 = this.channel;
                // Close the channel first, then notify the owner once closing has completed.
                channel2.close().addCompletionListener(new ChannelCloseListener(connectionHandler, channel2, this.handler, 3));
                return;
            case 1:
                this.owner.onChannelClosed(this.channel, this.handler);
                return;
            case 2:
                this.owner.onChannelClosed(this.channel, this.handler);
                return;
            default:
                this.owner.onChannelClosed(this.channel, this.handler);
                return;
        }
    }
}
