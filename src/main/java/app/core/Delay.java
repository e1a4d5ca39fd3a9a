/*
 * Declares suspendable delays and timeout callbacks for a coroutine dispatcher, with default
 * bodies in DefaultImpls. The default delay suspends by handing a cancellable continuation to
 * scheduleResumeAfterDelay, so an implementer only has to schedule the resume. Timeouts fall back
 * to the coroutine library's default delay.
 */
package app.core;

import kotlinx.coroutines.DefaultExecutorKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public interface Delay {

    Object delay(long time, Continuation<? super Unit> continuation);

    DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context);

    void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation);

    // Default implementations of the Delay methods.
    public static final class DefaultImpls {
        public static Object delay(Delay receiver, long time, Continuation<? super Unit> continuation) {
            // Non-positive times finish at once without suspending or scheduling anything; for
            // example, delay(0) returns Unit.
            if (time <= 0) {
                return Unit.INSTANCE;
            }
            CancellableContinuationImpl cancellable$iv = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
            // Cancellability is set up before scheduling, so a cancel during the wait can end the
            // continuation.
            cancellable$iv.initCancellability();
            receiver.scheduleResumeAfterDelay(time, cancellable$iv);
            Object result = cancellable$iv.getResult();
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            // The suspended marker is returned so the caller suspends; any other result means the
            // resume already happened.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }

        public static DisposableHandle invokeOnTimeout(Delay receiver, long time, Runnable block, CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(time, block, context);
        }
    }
}
