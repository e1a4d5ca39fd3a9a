/*
 * Channel interface that redeclares NettyChannel's operations with this codebase's own return
 * types. For example, asynchronous operations return NettyChannelFuture, flush and read return
 * ChannelWriter, and config returns ChannelConfig. It also adds four accessors that are not
 * overrides: nettyParent, inetLocalAddress, inetRemoteAddress and socketChannelConfig.
 */
package app.core;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public interface NettyChannel2 extends NettyChannel {
    @Override
    ScheduledEventLoopExecutor eventLoop();

    @Override
    SocketAddress localAddress();

    /**
     * This is new here, not an override. It sits next to parent, which returns a Channel2.
     */
    NettyChannel3 nettyParent();

    @Override
    Channel2.Unsafe unsafe();

    /**
     * Both writeAndFlush overloads and both write overloads are declared to return
     * NettyChannelFuture, whether or not a ChannelPromise is passed.
     */
    @Override
    NettyChannelFuture writeAndFlush(Object msg, ChannelPromise promise);

    /**
     * flush and read return ChannelWriter, while flushChannel and readChannel return Channel2. As
     * far as this interface states, the pairs differ only in declared return type.
     */
    @Override
    ChannelWriter flush();

    @Override
    boolean isShutdown();

    @Override
    boolean hasAttr(AttributeKey key);

    @Override
    Attribute attr(AttributeKey key);

    @Override
    NettyChannelFuture deregister();

    @Override
    ChannelConfig config();

    @Override
    Channel2 flushChannel();

    @Override
    long bytesBeforeUnwritable();

    @Override
    NettyChannelFuture disconnect();

    @Override
    NettyChannelFuture disconnect(ChannelPromise promise);

    /**
     * Added here beside localAddress, which returns a plain SocketAddress. This one is typed as
     * InetSocketAddress, and inetRemoteAddress does the same for the remote side.
     */
    InetSocketAddress inetLocalAddress();

    @Override
    NettyChannelFuture closeFuture();

    @Override
    ChannelWriter read();

    @Override
    NettyChannelFuture writeAndFlush(Object msg);

    /**
     * Added here beside config, which returns the general ChannelConfig.
     */
    SocketChannelConfig2 socketChannelConfig();

    @Override
    ConnectionConfig2 metadata();

    @Override
    NettyChannelFuture bind(SocketAddress localAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture shutdownOutput(ChannelPromise promise);

    @Override
    ChannelPipeline pipeline();

    /**
     * Factory methods for completion objects: newFailedFuture, newSucceededFuture, newPromise,
     * voidPromise and newProgressivePromise. Only newProgressivePromise returns
     * ChannelFutureExtension instead of a future or a ChannelPromise.
     */
    @Override
    NettyChannelFuture newFailedFuture(Throwable cause);

    @Override
    Channel2 readChannel();

    InetSocketAddress inetRemoteAddress();

    @Override
    boolean isActive();

    @Override
    boolean isInputShutdown();

    @Override
    NettyChannelFuture newSucceededFuture();

    @Override
    ChannelPromise voidPromise();

    @Override
    long bytesBeforeWritable();

    @Override
    NettyChannelFuture shutdownOutput();

    @Override
    BufferAllocator alloc();

    @Override
    NettyChannelFuture shutdownInput();

    @Override
    NettyChannelFuture close();

    @Override
    NettyChannelFuture close(ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);

    @Override
    Channel2 parent();

    @Override
    ChannelFutureExtension newProgressivePromise();

    @Override
    boolean isOutputShutdown();

    @Override
    NettyChannelFuture shutdown();

    @Override
    NettyChannelFuture shutdown(ChannelPromise promise);

    @Override
    boolean isWritable();

    @Override
    boolean isRegistered();

    @Override
    NettyChannelFuture shutdownInput(ChannelPromise promise);

    @Override
    boolean isOpen();

    @Override
    NettyChannelFuture bind(SocketAddress localAddress);

    @Override
    NettyChannelFuture deregister(ChannelPromise promise);

    @Override
    ChannelIdentifier id();

    @Override
    NettyChannelFuture write(Object msg, ChannelPromise promise);

    @Override
    NettyChannelFuture write(Object msg);

    @Override
    ChannelPromise newPromise();

    @Override
    SocketAddress remoteAddress();
}
