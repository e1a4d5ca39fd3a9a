package app.core;

import io.netty.util.concurrent.Future;

import java.util.List;

/**
 * Base class for name resolvers. Subclasses complete the given promise, and any exception thrown
 * synchronously becomes a failed future instead of propagating to the caller.
 */
public abstract class AbstractResolver<T> implements Resolver<T> {
    private final TaskExecutorGroup executor;

    public abstract void doResolve(String str, WritableFuture<T> writableFuture) throws Exception;

    public abstract void doResolveAll(String str, WritableFuture<List<T>> writableFuture) throws Exception;

    public AbstractResolver(TaskExecutorGroup eventExecutor) {
        this.executor = Preconditions3.checkNotNull(eventExecutor, "executor");
    }

    public TaskExecutorGroup executor() {
        return this.executor;
    }

    /**
     * Nothing is held here to release. Subclasses that hold resources override this.
     */
    @Override
    public void close() {
    }

    /**
     * The promise is created from this resolver's executor, which is also where its listeners are
     * notified.
     */
    @Override
    public final Future<T> resolve(String inetHost) {
        return resolve(inetHost, executor().newPromise());
    }

    @Override
    public Future<T> resolve(String inetHost, WritableFuture<T> writableFuture) {
        Preconditions3.checkNotNull(writableFuture, "promise");
        // On success the same promise is returned, whether or not the subclass has completed it
        // yet.
        try {
            doResolve(inetHost, writableFuture);
            return writableFuture;
        } catch (Exception e) {
            return writableFuture.setFailure(e);
        }
    }

    @Override
    public final Future<List<T>> resolveAll(String inetHost) {
        return resolveAll(inetHost, executor().newPromise());
    }

    @Override
    public Future<List<T>> resolveAll(String inetHost, WritableFuture<List<T>> writableFuture) {
        Preconditions3.checkNotNull(writableFuture, "promise");
        try {
            doResolveAll(inetHost, writableFuture);
            return writableFuture;
        } catch (Exception e) {
            return writableFuture.setFailure(e);
        }
    }
}
