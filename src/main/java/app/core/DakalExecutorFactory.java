/*
 * Kotlin lambda object that serves as the initializer for the lazy Dakal dispatcher. Each invoke
 * creates a new single-thread ExecutorService and wraps it as a coroutine dispatcher, so all
 * coroutines dispatched there run on that one thread.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DakalExecutorFactory extends Lambda<ExecutorCoroutineDispatcher> implements Function0<ExecutorCoroutineDispatcher> {
        public static final DakalExecutorFactory INSTANCE = new DakalExecutorFactory();

        public DakalExecutorFactory() {
            // Arity 0 matches Function0, since invoke takes no arguments.
            super(0);
        }

        @Override
        public final ExecutorCoroutineDispatcher invoke() {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
            return ExecutorsKt.from(executorService);
        }
    }
