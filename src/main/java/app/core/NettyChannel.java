/*
 * Channel contract that redeclares Channel2's methods with the future, promise, configuration and
 * executor types used here and adds half-closure operations. Most operations come in two forms:
 * one returns a NettyChannelFuture, and the other also takes a ChannelPromise. The shutdown
 * members add queries and actions for shutting down input, output or the whole channel separately.
 */
package app.core;

import java.net.SocketAddress;

public interface NettyChannel extends Channel2 {
	@Override
	Attribute attr( AttributeKey key );

	@Override
	boolean hasAttr( AttributeKey key );

	@Override
	ChannelId id();

	@Override
	ByteBufAllocator alloc();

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

	/**
	 * Bind and connect each exist with and without a ChannelPromise, and connect also has forms
	 * that take a local address.
	 */
	@Override
	NettyChannelFuture bind( SocketAddress localAddress );

	@Override
	NettyChannelFuture connect( SocketAddress remoteAddress );

	@Override
	NettyChannelFuture connect( SocketAddress remoteAddress, SocketAddress localAddress );

	@Override
	NettyChannelFuture bind( SocketAddress localAddress, ChannelPromise promise );

	@Override
	NettyChannelFuture connect( SocketAddress remoteAddress, ChannelPromise promise );

	@Override
	NettyChannelFuture connect( SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise );

	@Override
	NettyChannelFuture disconnect();

	@Override
	NettyChannelFuture close();

	@Override
	NettyChannelFuture deregister();

	@Override
	NettyChannelFuture disconnect( ChannelPromise promise );

	@Override
	NettyChannelFuture close( ChannelPromise promise );

	@Override
	NettyChannelFuture deregister( ChannelPromise promise );

	/**
	 * readChannel and flushChannel return Channel2, while read() and flush() at the end return
	 * ChannelOutboundInvoker; both pairs are declared.
	 */
	@Override
	Channel2 readChannel();

	@Override
	NettyChannelFuture write( Object msg );

	@Override
	NettyChannelFuture write( Object msg, ChannelPromise promise );

	@Override
	Channel2 flushChannel();

	@Override
	NettyChannelFuture writeAndFlush( Object msg, ChannelPromise promise );

	@Override
	NettyChannelFuture writeAndFlush( Object msg );

	/**
	 * Factory methods for promises and already-completed futures; newFailedFuture takes the cause
	 * that the future will carry.
	 */
	@Override
	ChannelPromise newPromise();

	@Override
	ChannelFutureExtension newProgressivePromise();

	@Override
	NettyChannelFuture newSucceededFuture();

	@Override
	NettyChannelFuture newFailedFuture( Throwable cause );

	@Override
	ChannelPromise voidPromise();

	@Override
	Channel2.Unsafe unsafe();

	@Override
	ChannelPipeline pipeline();

	@Override
	ChannelOutboundInvoker flush();

	@Override
	ChannelOutboundInvoker read();

	/**
	 * Half-closure state: isShutdown is declared alongside separate input and output checks.
	 */
	boolean isShutdown();

	boolean isInputShutdown();

	boolean isOutputShutdown();

	/**
	 * Each shutdown action has a no-argument form that returns a future and a form that takes a
	 * ChannelPromise.
	 */
	NettyChannelFuture shutdown();

	NettyChannelFuture shutdown( ChannelPromise promise );

	NettyChannelFuture shutdownInput();

	NettyChannelFuture shutdownInput( ChannelPromise promise );

	NettyChannelFuture shutdownOutput();

	NettyChannelFuture shutdownOutput( ChannelPromise promise );
}
