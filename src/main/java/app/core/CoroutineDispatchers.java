/*
 * Supplies the coroutine dispatchers behind an interface, with Default as its singleton
 * implementation. The default, io, main and unconfined dispatchers are read from
 * DispatcherProvider once, when Default is initialised. The Dakal dispatcher is built by
 * DakalExecutorFactory on the first getDakal call, and that same instance is returned on every
 * later call.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface CoroutineDispatchers {
    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();

    CoroutineDispatcher getUnconfined();

    CoroutineDispatcher getDakal();

    /**
     * UI main thread.
     */
    CoroutineDispatcher getMain();

    final class Default implements CoroutineDispatchers {

        public static final Default INSTANCE = new Default();

        /**
         * Kotlin's lazy uses synchronized initialisation by default, so concurrent first calls
         * still create only one single-thread executor.
         */
        public static final Lazy<ExecutorCoroutineDispatcher> dakalLazy = LazyKt.lazy(DakalExecutorFactory.INSTANCE);

        public static final CoroutineDispatcher ioDispatcher = DispatcherProvider.getIO();

        public static final CoroutineDispatcher defaultDispatcher = DispatcherProvider.getDefault();

        public static final MainCoroutineDispatcher mainDispatcher = DispatcherProvider.getMain();

        public static final CoroutineDispatcher unconfinedDispatcher = DispatcherProvider.getUnconfined();

        private Default() {
        }

        @Override
        public CoroutineDispatcher getDefault() {
            return defaultDispatcher;
        }

        @Override
        public CoroutineDispatcher getIo() {
            return ioDispatcher;
        }

        @Override
        public CoroutineDispatcher getUnconfined() {
            return unconfinedDispatcher;
        }

        /**
         * Narrows the return type to ExecutorCoroutineDispatcher, which also offers close for the
         * dedicated thread.
         */
        @Override
        public ExecutorCoroutineDispatcher getDakal() {
            return dakalLazy.getValue();
        }

        @Override
        public MainCoroutineDispatcher getMain() {
            return mainDispatcher;
        }
    }
}
