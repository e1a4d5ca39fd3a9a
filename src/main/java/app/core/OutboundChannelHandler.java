/*
 * Netty handler contract for outbound operations, with one method for each operation a pipeline
 * passes toward the transport. Each method receives the handler context. All but read and flush
 * also receive a ChannelPromise to complete when the operation finishes. The lifecycle callbacks
 * of ChannelHandler are redeclared here, and exceptionCaught stays marked deprecated.
 */
package app.core;

import io.netty.channel.ChannelPromise;

import io.netty.channel.ChannelHandlerContext;

import io.netty.channel.ChannelHandler;

import java.net.SocketAddress;

/**
 * Extends {@link ChannelHandler} with the methods called for outbound I/O operations.
 */
public interface OutboundChannelHandler extends ChannelHandler {

    void bind(ChannelHandlerContext handle, SocketAddress bindAddress, ChannelPromise promise) throws Exception;

    void connect(ChannelHandlerContext handle, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) throws Exception;

    void disconnect(ChannelHandlerContext handle, ChannelPromise promise) throws Exception;

    void close(ChannelHandlerContext handle, ChannelPromise promise) throws Exception;

    void deregister(ChannelHandlerContext handle, ChannelPromise promise) throws Exception;

    /**
     * Unlike bind, connect and the others, read takes no promise, so its outcome cannot be
     * reported through one.
     */
    void read(ChannelHandlerContext ctx) throws Exception;

    /**
     * msg is untyped, so implementations must check its type before handling it.
     */
    void write(ChannelHandlerContext handle, Object msg, ChannelPromise promise) throws Exception;

    void flush(ChannelHandlerContext handle) throws Exception;

    @Override
    @Deprecated
    void exceptionCaught(ChannelHandlerContext handle, Throwable cause) throws Exception;

    @Override
    void handlerAdded(ChannelHandlerContext handle) throws Exception;

    @Override
    void handlerRemoved(ChannelHandlerContext handle) throws Exception;
}
