package app.core;

import io.netty.util.concurrent.Future;

import java.io.Closeable;
import java.util.List;

public interface Resolver<T> extends Closeable {

    /**
     * Resolves the specified name to an address.
     *
     * @param inetHost the name to resolve
     * @return the {@link Future} that will be notified with the resolved address when the operation is complete
     */
    Future<T> resolve(String inetHost);

    /**
     * Resolves the specified name to an address.
     *
     * @param inetHost    the name to resolve
     * @param promise the {@link WritableFuture} which will be fulfilled when the name resolution is finished
     * @return the {@link Future} that will be notified with the resolved address when the operation is complete
     */
    Future<T> resolve(String inetHost, WritableFuture<T> promise);

    /**
     * Resolves the specified name to the list of all resolved addresses.
     *
     * @param inetHost the name to resolve
     * @return the {@link Future} that will be notified with the {@link List} of the resolved addresses when the
     * operation is complete
     */
    Future<List<T>> resolveAll(String inetHost);

    /**
     * Resolves the specified name to the list of all resolved addresses.
     *
     * @param inetHost    the name to resolve
     * @param promise the {@link WritableFuture} which will be fulfilled when the name resolution is finished
     * @return the {@link Future} that will be notified with the {@link List} of the resolved addresses when the
     * operation is complete
     */
    Future<List<T>> resolveAll(String inetHost, WritableFuture<List<T>> promise);

    /**
     * Closes the internal resources held by this resolver.
     */
    @Override
    void close();
}
