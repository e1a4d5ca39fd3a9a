/*
 * Declares an ordered, named chain of ChannelHandler objects tied to the Channel2 returned by
 * channel(), together with the inbound-event and outbound-operation methods inherited from
 * ChannelEventFirer and ChannelOutboundInvoker. Handlers are added, looked up, removed or replaced
 * by name, by class or by instance, and the pipeline can be walked as name-to-handler entries or
 * read through names and toMap. Outbound calls are narrowed here to return NettyChannelFuture, and
 * each inherited fire or flush call has a Pipeline-suffixed twin that returns this interface for
 * chaining.
 */
package app.core;

import java.net.SocketAddress;
import java.util.List;
import java.util.Map;

public interface ChannelPipeline extends ChannelEventFirer, ChannelOutboundInvoker, Iterable<Map.Entry<String, ChannelHandler>> {
    /**
     * addAfter and addBefore place the new handler relative to an existing one named baseName;
     * each add method returns the pipeline, so calls can chain.
     */
    ChannelPipeline addAfter(String baseName, String name, ChannelHandler handler);

    /**
     * Each add form also exists with a leading EventLoopGroup argument.
     */
    ChannelPipeline addAfter(EventLoopGroup eventLoopGroup, String baseName, String name, ChannelHandler handler);

    ChannelPipeline addBefore(String baseName, String name, ChannelHandler handler);

    ChannelPipeline addBefore(EventLoopGroup eventLoopGroup, String baseName, String name, ChannelHandler handler);

    ChannelPipeline addFirst(String name, ChannelHandler channelHandler);

    ChannelPipeline addFirst(EventLoopGroup eventLoopGroup, String name, ChannelHandler channelHandler);

    /**
     * Varargs forms take several handlers and no names.
     */
    ChannelPipeline addFirst(EventLoopGroup eventLoopGroup, ChannelHandler... channelHandlers);

    ChannelPipeline addFirst(ChannelHandler... channelHandlers);

    ChannelPipeline addLast(String name, ChannelHandler channelHandler);

    ChannelPipeline addLast(EventLoopGroup eventLoopGroup, String name, ChannelHandler channelHandler);

    ChannelPipeline addLast(EventLoopGroup eventLoopGroup, ChannelHandler... channelHandlers);

    ChannelPipeline addLast(ChannelHandler... channelHandlers);

    /**
     * bind, connect, close, disconnect and deregister each come with and without a caller-supplied
     * ChannelPromise, and all of them return NettyChannelFuture.
     */
    @Override
    NettyChannelFuture bind(SocketAddress localAddress);

    @Override
    NettyChannelFuture bind(SocketAddress localAddress, ChannelPromise channelPromise);

    Channel2 channel();

    @Override
    NettyChannelFuture close();

    @Override
    NettyChannelFuture close(ChannelPromise channelPromise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise channelPromise);

    @Override
    NettyChannelFuture connect(SocketAddress remoteAddress, ChannelPromise channelPromise);

    /**
     * context looks up the ChannelHandle for a handler by class, by instance or by name.
     */
    ChannelHandle context(Class<? extends ChannelHandler> handlerType);

    ChannelHandle context(ChannelHandler channelHandler);

    ChannelHandle context(String name);

    @Override
    NettyChannelFuture deregister();

    @Override
    NettyChannelFuture deregister(ChannelPromise channelPromise);

    @Override
    NettyChannelFuture disconnect();

    @Override
    NettyChannelFuture disconnect(ChannelPromise channelPromise);

    @Override
    ChannelEventFirer fireChannelActive();

    /**
     * Each fireXxxPipeline mirrors the inherited fireXxx but returns ChannelPipeline rather than
     * ChannelEventFirer, so pipeline calls can follow without a cast.
     */
    ChannelPipeline fireChannelActivePipeline();

    @Override
    ChannelEventFirer fireChannelInactive();

    ChannelPipeline fireChannelInactivePipeline();

    @Override
    ChannelEventFirer fireChannelReadComplete();

    ChannelPipeline fireChannelReadCompletePipeline();

    @Override
    ChannelEventFirer fireChannelRead(Object msg);

    ChannelPipeline fireChannelReadPipeline(Object msg);

    @Override
    ChannelEventFirer fireChannelRegistered();

    ChannelPipeline fireChannelRegisteredPipeline();

    @Override
    ChannelEventFirer fireChannelUnregistered();

    ChannelPipeline fireChannelUnregisteredPipeline();

    @Override
    ChannelEventFirer fireChannelWritabilityChanged();

    ChannelPipeline fireChannelWritabilityChangedPipeline();

    @Override
    ChannelEventFirer fireExceptionCaught(Throwable cause);

    ChannelPipeline fireExceptionCaughtPipeline(Throwable cause);

    @Override
    ChannelEventFirer fireUserEventTriggered(Object event);

    ChannelPipeline fireUserEventTriggeredPipeline(Object event);

    ChannelHandler first();

    ChannelHandle firstContext();

    @Override
    ChannelOutboundInvoker flush();

    /**
     * flushPipeline plays the same role for flush.
     */
    ChannelPipeline flushPipeline();

    <T extends ChannelHandler> T get(Class<T> handlerType);

    ChannelHandler get(String name);

    ChannelHandler last();

    ChannelHandle lastContext();

    List<String> names();

    /**
     * These factories supply futures and promises; newPromise and voidPromise return the
     * ChannelPromise type that the outbound overloads accept.
     */
    @Override
    NettyChannelFuture newFailedFuture(Throwable cause);

    @Override
    ProgressivePromise newProgressivePromise();

    @Override
    ChannelPromise newPromise();

    @Override
    NettyChannelFuture newSucceededFuture();

    @Override
    ChannelOutboundInvoker read();

    /**
     * The three remove forms differ in what they return: by instance gives back the pipeline, by
     * class the handler typed as T, by name a plain ChannelHandler.
     */
    ChannelPipeline remove(ChannelHandler channelHandler);

    <T extends ChannelHandler> T remove(Class<T> handlerType);

    ChannelHandler remove(String name);

    ChannelHandler removeFirst();

    ChannelHandler removeLast();

    <T extends ChannelHandler> T replace(Class<T> oldHandlerType, String newName, ChannelHandler newHandler);

    /**
     * replace follows the same split by lookup form, returning T, a ChannelHandler or the
     * pipeline.
     */
    ChannelHandler replace(String oldName, String newName, ChannelHandler newHandler);

    ChannelPipeline replace(ChannelHandler oldHandler, String newName, ChannelHandler newHandler);

    Map<String, ChannelHandler> toMap();

    @Override
    ChannelPromise voidPromise();

    @Override
    NettyChannelFuture write(Object msg);

    @Override
    NettyChannelFuture write(Object msg, ChannelPromise channelPromise);

    @Override
    NettyChannelFuture writeAndFlush(Object msg);

    @Override
    NettyChannelFuture writeAndFlush(Object msg, ChannelPromise channelPromise);
}
