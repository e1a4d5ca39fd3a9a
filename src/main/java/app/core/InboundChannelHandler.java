/*
 * Declares a Netty inbound handler contract that re-declares the ChannelInboundHandler lifecycle,
 * read and error callbacks as abstract methods. Each method takes the channel's handler context
 * and may throw Exception. The interface supplies no default bodies, so an implementing class must
 * provide every one of them.
 */
package app.core;

import io.netty.channel.ChannelInboundHandler;

import io.netty.channel.ChannelHandlerContext;

public interface InboundChannelHandler extends ChannelInboundHandler {

    @Override
    void userEventTriggered(ChannelHandlerContext context, Object info) throws Exception;

    @Override
    void channelUnregistered(ChannelHandlerContext context) throws Exception;

    @Override
    void channelInactive(ChannelHandlerContext context) throws Exception;

    @Override
    void channelWritabilityChanged(ChannelHandlerContext context) throws Exception;

    @Override
    void exceptionCaught(ChannelHandlerContext context, Throwable cause) throws Exception;

    @Override
    void channelReadComplete(ChannelHandlerContext context) throws Exception;

    @Override
    void channelActive(ChannelHandlerContext context) throws Exception;

    @Override
    void handlerRemoved(ChannelHandlerContext context) throws Exception;

    @Override
    void channelRegistered(ChannelHandlerContext context) throws Exception;

    @Override
    void handlerAdded(ChannelHandlerContext context) throws Exception;

    /**
     * The message arrives as a plain Object, so the implementation has to check its type before
     * using it.
     */
    @Override
    void channelRead(ChannelHandlerContext context, Object msg) throws Exception;
}
