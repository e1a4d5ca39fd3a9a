/*
 * Callbacks for a selectable channel: channelReady passes the channel with its SelectionKey, and
 * channelUnregistered passes it with a Throwable cause. Both callbacks may throw.
 */
package app.core;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

public interface SelectableChannelHandler<C extends SelectableChannel> {
    void channelReady(C c, SelectionKey selectionKey) throws Exception;

    void channelUnregistered(C c, Throwable th) throws Exception;
}
