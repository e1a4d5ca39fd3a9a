/*
 * A coroutine dispatcher that runs work on an Executor and must be closed when no longer needed.
 * Key lets a context lookup return the dispatcher only when it is of this type.
 */
package app.core;


import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CoroutineExecutorDispatcher extends CoroutineDispatcher implements Closeable {
    public static final Companion Key = new Companion(null);

    @Override
    public abstract void close();

    public abstract Executor getExecutor();

    public static final class Companion extends AbstractCoroutineContextKey<CoroutineDispatcher, CoroutineExecutorDispatcher> {
        private Companion() {
            // CoroutineDispatcher.Key is the base key, and ExecutorKeyMapper casts the found
            // element or yields null.
            super(CoroutineDispatcher.Key, ExecutorKeyMapper.INSTANCE);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // The marker argument is ignored.
            this();
        }
    }
}
