/*
 * Declares the context of one handler in a channel pipeline: the handler it holds, its name,
 * whether it has been removed, and the pipeline, channel, executor and buffer allocator behind it.
 * It joins attribute access, inbound event firing and outbound operations from its three parent
 * interfaces. Outbound operations return NettyChannelFuture, and each fire, read and flush
 * operation appears twice: once with an _2 suffix returning ChannelHandle, and once returning the
 * parent interface type.
 */
package app.core;

import java.net.SocketAddress;

public interface ChannelHandle extends AttributeHolder, ChannelEventFirer, OutboundInvoker {
    BufferAllocator alloc();

    @Override
    @Deprecated
    <T> Attribute<T> attr(AttributeKey<T> key);

    /**
     * Each outbound call has a form without a promise and one taking a ChannelPromise; both forms
     * return NettyChannelFuture.
     */
    @Override
    NettyChannelFuture bind(SocketAddress socketAddress);

    @Override
    NettyChannelFuture bind(SocketAddress socketAddress, ChannelPromise promise);

    Channel2 channel();

    @Override
    NettyChannelFuture close();

    @Override
    NettyChannelFuture close(ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress socketAddress);

    @Override
    NettyChannelFuture connect(SocketAddress socketAddress, SocketAddress socketAddress2);

    @Override
    NettyChannelFuture connect(SocketAddress socketAddress, SocketAddress socketAddress2, ChannelPromise promise);

    @Override
    NettyChannelFuture connect(SocketAddress socketAddress, ChannelPromise promise);

    @Override
    NettyChannelFuture deregister();

    @Override
    NettyChannelFuture deregister(ChannelPromise promise);

    @Override
    NettyChannelFuture disconnect();

    @Override
    NettyChannelFuture disconnect(ChannelPromise promise);

    TaskExecutorGroup executor();

    /**
     * The _2 form returns ChannelHandle so calls can chain on this type without a cast, while the
     * overriding form below returns ChannelEventFirer; implementations must provide both.
     */
    ChannelHandle fireChannelActive_2();

    @Override
    ChannelEventFirer fireChannelActive();

    ChannelHandle fireChannelInactive_2();

    @Override
    ChannelEventFirer fireChannelInactive();

    ChannelHandle fireChannelRead_2(Object msg);

    @Override
    ChannelEventFirer fireChannelRead(Object msg);

    ChannelHandle fireChannelReadComplete_2();

    @Override
    ChannelEventFirer fireChannelReadComplete();

    ChannelHandle fireChannelRegistered_2();

    @Override
    ChannelEventFirer fireChannelRegistered();

    ChannelHandle fireChannelUnregistered_2();

    @Override
    ChannelEventFirer fireChannelUnregistered();

    ChannelHandle fireChannelWritabilityChanged_2();

    @Override
    ChannelEventFirer fireChannelWritabilityChanged();

    ChannelHandle fireExceptionCaught_2(Throwable cause);

    @Override
    ChannelEventFirer fireExceptionCaught(Throwable cause);

    ChannelHandle fireUserEventTriggered_2(Object event);

    @Override
    ChannelEventFirer fireUserEventTriggered(Object event);

    /**
     * Same pairing for outbound flush and read: flush_2 and read_2 return ChannelHandle, the
     * overrides return OutboundInvoker.
     */
    ChannelHandle flush_2();

    @Override
    OutboundInvoker flush();

    PipelineHandler handler();

    @Override
    @Deprecated
    <T> boolean hasAttr(AttributeKey<T> key);

    boolean isRemoved();

    String name();

    @Override
    NettyChannelFuture newFailedFuture(Throwable cause);

    @Override
    ChannelFutureExtension newProgressivePromise();

    @Override
    ChannelPromise newPromise();

    @Override
    NettyChannelFuture newSucceededFuture();

    ChannelPipeline pipeline();

    ChannelHandle read_2();

    @Override
    OutboundInvoker read();

    @Override
    ChannelPromise voidPromise();

    @Override
    NettyChannelFuture write(Object msg);

    @Override
    NettyChannelFuture write(Object msg, ChannelPromise promise);

    @Override
    NettyChannelFuture writeAndFlush(Object msg);

    @Override
    NettyChannelFuture writeAndFlush(Object msg, ChannelPromise promise);
}
