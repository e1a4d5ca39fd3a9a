/*
 * Adapts resolvers that complete a promise into Netty's NameResolver contract. Subclasses
 * implement doResolve and doResolveAll, which fill in the promise they are given. The one-argument
 * resolve methods make a promise on the stored executor and pass it to the two-argument forms.
 * Those forms hand the promise to the subclass and turn any exception the subclass throws into a
 * failure on that promise. close releases nothing here.
 */
package app.core;

import io.netty.resolver.NameResolver;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Promise;

import io.netty.util.internal.ObjectUtil;

import io.netty.util.concurrent.Future;

import java.util.List;

public abstract class AbstractResolver<T> implements NameResolver<T> {
    private final EventExecutor executor;

    public abstract void doResolve(String str, Promise<T> writableFuture) throws Exception;

    public abstract void doResolveAll(String str, Promise<List<T>> writableFuture) throws Exception;

    public AbstractResolver(EventExecutor eventExecutor) {
        // A null executor fails at construction, so executor() never returns null and the
        // one-argument resolve methods can always create a promise.
        this.executor = ObjectUtil.checkNotNull(eventExecutor, "executor");
    }

    public EventExecutor executor() {
        return this.executor;
    }

    @Override
    public void close() {
    }

    @Override
    public final Future<T> resolve(String inetHost) {
        return resolve(inetHost, executor().newPromise());
    }

    @Override
    public Future<T> resolve(String inetHost, Promise<T> writableFuture) {
        ObjectUtil.checkNotNull(writableFuture, "promise");
        try {
            doResolve(inetHost, writableFuture);
            return writableFuture;
        } catch (Exception e) {
            // A synchronous exception is recorded on the same promise, which is then returned, so
            // callers see the failure through the future instead of a throw.
            return writableFuture.setFailure(e);
        }
    }

    @Override
    public final Future<List<T>> resolveAll(String inetHost) {
        return resolveAll(inetHost, executor().newPromise());
    }

    @Override
    public Future<List<T>> resolveAll(String inetHost, Promise<List<T>> writableFuture) {
        ObjectUtil.checkNotNull(writableFuture, "promise");
        try {
            doResolveAll(inetHost, writableFuture);
            return writableFuture;
        } catch (Exception e) {
            return writableFuture.setFailure(e);
        }
    }
}
