/*
 * Restates the whole Channel2 contract as one interface, with every member marked @Override, so
 * callers can depend on ChannelApi while implementations still satisfy Channel2. It covers
 * identity and configuration, state and writability queries, local and remote addresses, outbound
 * operations returning NettyChannelFuture, and factories for promises and futures.
 */
package app.core;

import java.net.SocketAddress;

public interface ChannelApi extends Channel2 {
    @Override
    ChannelId id();

    @Override
    ScheduledEventLoopExecutor eventLoop();

    @Override
    Channel2 parent();

    @Override
    ChannelConfig config();

    @Override
    boolean isOpen();

    @Override
    boolean isRegistered();

    @Override
    boolean isActive();

    @Override
    ConnectionConfig2 metadata();

    @Override
    SocketAddress localAddress();

    @Override
    SocketAddress remoteAddress();

    @Override
    NettyChannelFuture closeFuture();

    @Override
    boolean isWritable();

    @Override
    long bytesBeforeUnwritable();

    @Override
    long bytesBeforeWritable();

    @Override
    Channel2 readChannel();

    @Override
    Channel2 flushChannel();

    @Override
    Channel2.Unsafe unsafe();

    @Override
    ChannelPipeline pipeline();

    @Override
    ByteBufAllocator alloc();

    @Override
    NettyChannelFuture bind(SocketAddress localAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);

    @Override
    NettyChannelFuture disconnect();

    @Override
    NettyChannelFuture close();

    @Override
    NettyChannelFuture deregister();

    /**
     * From here through deregister, the bind, connect, disconnect, close and deregister operations
     * above are repeated with a caller-supplied ChannelPromise as the last argument; all of them
     * still return NettyChannelFuture.
     */
    @Override
    NettyChannelFuture bind(SocketAddress localAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture disconnect(ChannelPromise promise);

    @Override
    NettyChannelFuture close(ChannelPromise promise);

    @Override
    NettyChannelFuture deregister(ChannelPromise promise);

    /**
     * read and flush are typed to return ChannelOutboundInvoker rather than a future, unlike write
     * and writeAndFlush.
     */
    @Override
    ChannelOutboundInvoker read();

    @Override
    NettyChannelFuture write(Object msg);

    @Override
    NettyChannelFuture write(Object msg, ChannelPromise promise);

    @Override
    ChannelOutboundInvoker flush();

    @Override
    NettyChannelFuture writeAndFlush(Object msg, ChannelPromise promise);

    @Override
    NettyChannelFuture writeAndFlush(Object msg);

    @Override
    ChannelPromise newPromise();

    @Override
    ChannelFutureExtension newProgressivePromise();

    @Override
    NettyChannelFuture newSucceededFuture();

    @Override
    NettyChannelFuture newFailedFuture(Throwable cause);

    @Override
    ChannelPromise voidPromise();

    @Override
    Attribute attr(AttributeKey key);

    @Override
    boolean hasAttr(AttributeKey key);
}
