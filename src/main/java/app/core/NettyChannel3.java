/*
 * Socket-channel interface that extends ChannelApi and redeclares its operations with the same or
 * more specific return types, such as Channel2, ChannelPromise and NettyChannelFuture. It also
 * declares nettyConfig and the InetSocketAddress accessors. Write, connect, bind, close,
 * disconnect and deregister each come in a form with an explicit ChannelPromise and a form without
 * one, and all of them return a NettyChannelFuture.
 */
package app.core;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

/**
 * 
 * Abstraction for a socket channel
 *
 */

public interface NettyChannel3 extends ChannelApi {
	
	 @Override
	 BufferAllocator alloc();
	 @Override
	 ChannelIdentifier id();
	 @Override
	 ConnectionConfig2 metadata();
	 @Override
	 Channel2 flushChannel();
	 @Override
	 Channel2 readChannel();
	 @Override
	 Channel2.Unsafe unsafe();
	 @Override
	 ChannelPipeline pipeline();
	 @Override
	 ScheduledEventLoopExecutor eventLoop();
	 @Override
	 Channel2 parent();
	 @Override
	 ChannelConfig config();
	 NettyChannelConfig nettyConfig();
	 @Override
	 boolean isOpen();
	 @Override
	 boolean isRegistered();
	 @Override
	 boolean isActive();
	 @Override
	 boolean isWritable();
	 @Override
	 long bytesBeforeUnwritable();
	 @Override
	 long bytesBeforeWritable();
	 @Override
	 ChannelAttribute attr(AttributeKey key);
	 @Override
	 boolean hasAttr(AttributeKey key);
	 @Override
	 ChannelOps read();
	 @Override
	 ChannelOps flush();
	 @Override
	 NettyChannelFuture write(Object msg, ChannelPromise promise);
	 @Override
	 NettyChannelFuture writeAndFlush(Object msg, ChannelPromise promise);
	 @Override
	 ChannelPromise newPromise();
	 @Override
	 ChannelFutureExtension newProgressivePromise();
	 @Override
	 NettyChannelFuture newSucceededFuture();
	 @Override
	 NettyChannelFuture newFailedFuture(Throwable cause);
	 @Override
	 NettyChannelFuture closeFuture();
	 @Override
	 NettyChannelFuture write(Object msg);
	 @Override
	 NettyChannelFuture writeAndFlush(Object msg);
	 @Override
	 ChannelPromise voidPromise();
	 @Override
	 NettyChannelFuture close();
	 @Override
	 NettyChannelFuture disconnect();
	 /**
	  * These two return InetSocketAddress, next to the SocketAddress-typed localAddress and
	  * remoteAddress declared below.
	  */
	 InetSocketAddress inetLocalAddress();
	 InetSocketAddress inetRemoteAddress();
	 @Override
	 SocketAddress localAddress();
	 @Override
	 SocketAddress remoteAddress();
	 @Override
	 NettyChannelFuture bind(SocketAddress localAddress, ChannelPromise promise);
	 @Override
	 NettyChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise);
	 @Override
	 NettyChannelFuture connect(SocketAddress remoteAddress);
	 @Override
	 NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress);
	 @Override
	 NettyChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise);
	 @Override
	 NettyChannelFuture bind(SocketAddress localAddress);
	 @Override
	 NettyChannelFuture disconnect(ChannelPromise promise);
	 @Override
	 NettyChannelFuture close(ChannelPromise promise);
	 @Override
	 NettyChannelFuture deregister();
	 @Override
	 NettyChannelFuture deregister(ChannelPromise promise);
}
