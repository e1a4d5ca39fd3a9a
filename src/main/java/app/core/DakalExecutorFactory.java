package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DakalExecutorFactory extends LambdaBase<CoroutineExecutorDispatcher> implements Function0<CoroutineExecutorDispatcher> {
        public static final DakalExecutorFactory INSTANCE = new DakalExecutorFactory();

        public DakalExecutorFactory() {
            super(0);
        }

        @Override
        public final CoroutineExecutorDispatcher invoke() {
            // Builds a new single-thread executor, which runs tasks one at a time in submission
            // order, on each call. CoroutineDispatchers wraps this in a lazy.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
            return ExecutorDispatchers.from(executorService);
        }
    }
