/*
 * Outbound channel handler that passes every outbound operation on unchanged to the handle it was
 * given. Subclasses can override only the operations they care about and let the rest flow
 * through. Each method hands over the same promise, so completion is reported by whoever finally
 * carries out the operation.
 */
package app.core;

import java.net.SocketAddress;

public class OutboundPassThroughHandler extends ChannelHandlerAdapter implements OutboundChannelHandler {
    @Override
    @ChannelHandlers.Skip
    public void bind(ChannelHandle handle, SocketAddress socketAddress, ChannelPromise channelPromise) throws Exception {
        // The local address and promise go on unchanged; this handler neither completes nor fails
        // the promise.
        handle.bind(socketAddress, channelPromise);
    }

    @Override
    @ChannelHandlers.Skip
    public void close(ChannelHandle handle, ChannelPromise channelPromise) throws Exception {
        handle.close(channelPromise);
    }

    @Override
    @ChannelHandlers.Skip
    public void connect(ChannelHandle handle, SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise channelPromise) throws Exception {
        handle.connect(socketAddress, socketAddress2, channelPromise);
    }

    @Override
    @ChannelHandlers.Skip
    public void deregister(ChannelHandle handle, ChannelPromise channelPromise) throws Exception {
        handle.deregister(channelPromise);
    }

    @Override
    @ChannelHandlers.Skip
    public void disconnect(ChannelHandle handle, ChannelPromise channelPromise) throws Exception {
        handle.disconnect(channelPromise);
    }

    @Override
    @ChannelHandlers.Skip
    public void flush(ChannelHandle handle) throws Exception {
        // Outbound flush maps to flushChannel on the handle, not to a method named flush.
        handle.flushChannel();
    }

    @Override
    @ChannelHandlers.Skip
    public void read(ChannelHandle handle) throws Exception {
        // Outbound read maps to readChannel on the handle.
        handle.readChannel();
    }

    @Override
    @ChannelHandlers.Skip
    public void write(ChannelHandle handle, Object obj, ChannelPromise channelPromise) throws Exception {
        handle.write(obj, channelPromise);
    }
}
