/*
 * Runs one of two deferred actions chosen by kind. For 0 it hands the token to the subscription's
 * b method. For any other kind it releases a client's event loop, but only while the token still
 * matches the client's active token.
 */
package app.core;

import androidx.lifecycle.LiveDataPublisher;

public final class DeferredTask implements Runnable {
    // Selects which deferred action run() performs
    public final int kind;
    public final Object owner;
    public final long token;

    public DeferredTask(Object owner, long token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LiveDataPublisher.LiveDataSubscription.b((LiveDataPublisher.LiveDataSubscription) owner, token);
                return;
            default: {
                ClientConfig2 client = (ClientConfig2) owner;
                long token = this.token;
                synchronized (client.lock) {
                    // The token check makes a task scheduled for an older activation do nothing
                    // once activeToken has changed.
                    if (token == client.activeToken) {
                        client.pendingRelease = null;
                        EventLoopManager.INSTANCE.releaseEventLoop(client.engineConfig.getRawNettyExecutor());
                    }
                }
                return;
            }
        }
    }
}
