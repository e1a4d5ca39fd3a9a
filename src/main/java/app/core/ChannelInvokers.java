/*
 * Static helpers that turn each outbound channel operation into a direct call on the given
 * ChannelHandle, passing addresses, data and promise through unchanged, so any outcome is reported
 * on whatever promise the caller supplied.
 */
package app.core;

import java.net.SocketAddress;

public final class ChannelInvokers {
    public static void bind(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle,
                            SocketAddress localAddress, ChannelPromise promise) {
        channelHandle.bind(localAddress, promise);
    }

    /**
     * Argument order matches the handle's connect: remote address first, then local.
     */
    public static void connect(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle,
                               SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        channelHandle.connect(remoteAddress, localAddress, promise);
    }

    public static void disconnect(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle,
                                  ChannelPromise promise) {
        channelHandle.disconnect(promise);
    }

    public static void close(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle, ChannelPromise promise) {
        channelHandle.close(promise);
    }

    public static void deregister(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle,
                                  ChannelPromise promise) {
        channelHandle.deregister(promise);
    }

    /**
     * The data object reaches the handle as-is; no conversion happens here.
     */
    public static void write(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle, Object data,
                             ChannelPromise promise) {
        channelHandle.write(data, promise);
    }

    /**
     * flush and read take no promise, so nothing here reports their completion.
     */
    public static void flush(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle) {
        channelHandle.flushChannel();
    }

    public static void read(DuplexChannelHandler outgoingHandler, ChannelHandle channelHandle) {
        channelHandle.readChannel();
    }
}
