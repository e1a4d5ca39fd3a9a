/*
 * Sends an exception that could not be delivered to the RxJava global error handler and ignores
 * CancellationException; if that handler throws, the original goes to the coroutine context's
 * exception handling instead.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.CancellationException;

public final class CoroutineUtils {
    public static final void handleUndeliverableException(Throwable th, CoroutineContext coroutineContext) {
        if (!(th instanceof CancellationException)) {
            try {
                RxJavaPlugins.onError(th);
            } catch (Throwable handlerError) {
                // The handler's own failure is kept as a suppressed exception on the original, so
                // neither is lost.
                kotlin.ExceptionsKt.addSuppressed(th, handlerError);
                kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, th);
            }
        }
    }
}
