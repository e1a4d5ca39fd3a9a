/*
 * Declares the Netty inbound-event callbacks a channel handler receives: registration, activation,
 * reads, read completion, user events, writability changes and exceptions, plus the add and remove
 * hooks it overrides from ChannelHandler.
 */
package app.core;

import io.netty.channel.ChannelHandler;

import io.netty.channel.ChannelHandlerContext;

public interface ChannelInboundListener extends ChannelHandler {

    public void channelRegistered(ChannelHandlerContext ctx) throws Exception;

    public void channelUnregistered(ChannelHandlerContext ctx) throws Exception;

    public void channelActive(ChannelHandlerContext ctx) throws Exception;

    public void channelInactive(ChannelHandlerContext ctx) throws Exception;

    /**
     * msg arrives as a plain Object, so implementations cast it to whatever type earlier handlers
     * produced; like every callback here it may throw any Exception.
     */
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception;

    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception;

    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception;

    public void channelWritabilityChanged(ChannelHandlerContext ctx) throws Exception;

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception;

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception;


    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception;
}
