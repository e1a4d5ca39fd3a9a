/*
 * Redeclares the outbound channel operations from OutboundChannelHandler: bind, connect,
 * disconnect, close, deregister, read, write and flush. It also redeclares the handler lifecycle
 * callbacks, and each method takes the HandlerContext it runs in. All operations except flush and
 * read also take an OperationPromise.
 */
package app.core;

import java.net.SocketAddress;

/**
 * Handler for outbound channel operations and handler lifecycle events.
 */
public interface DuplexChannelHandler extends OutboundChannelHandler {
    @Override
    void bind(HandlerContext ctx, SocketAddress localAddress, OperationPromise promise);

    @Override
    void close(HandlerContext ctx, OperationPromise promise);

    @Override
    void connect(HandlerContext ctx, SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise);

    @Override
    void deregister(HandlerContext ctx, OperationPromise promise);

    @Override
    void disconnect(HandlerContext ctx, OperationPromise promise);

    /**
     * Kept deprecated here. The lifecycle callbacks and this method may throw checked exceptions,
     * unlike the outbound operations.
     */
    @Override
    @Deprecated
    void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception;

    @Override
    void flush(HandlerContext ctx);

    @Override
    void handlerAdded(HandlerContext ctx) throws Exception;

    @Override
    void handlerRemoved(HandlerContext ctx) throws Exception;

    @Override
    void read(HandlerContext ctx);

    @Override
    void write(HandlerContext ctx, Object msg, OperationPromise promise);
}
