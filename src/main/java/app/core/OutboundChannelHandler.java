package app.core;

import java.net.SocketAddress;

/**
 * Extends {@link ChannelHandler} with the methods called for outbound I/O operations.
 */
public interface OutboundChannelHandler extends ChannelHandler {

    /**
     * Outbound operations that take a ChannelPromise report completion through it.
     */
    void bind(ChannelHandle handle, SocketAddress bindAddress, ChannelPromise promise) throws Exception;

    void connect(ChannelHandle handle, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception;

    void disconnect(ChannelHandle handle, ChannelPromise promise) throws Exception;

    void close(ChannelHandle handle, ChannelPromise promise) throws Exception;

    void deregister(ChannelHandle handle, ChannelPromise promise) throws Exception;

    /**
     * read and flush take no promise, so they give no completion signal.
     */
    void read(ChannelHandle ctx) throws Exception;

    void write(ChannelHandle handle, Object msg, ChannelPromise promise) throws Exception;

    void flush(ChannelHandle handle) throws Exception;

    /**
     * Redeclared here as deprecated for outbound handlers.
     */
    @Override
    @Deprecated
    void exceptionCaught(ChannelHandle handle, Throwable cause) throws Exception;

    @Override
    void handlerAdded(ChannelHandle handle) throws Exception;

    @Override
    void handlerRemoved(ChannelHandle handle) throws Exception;
}
