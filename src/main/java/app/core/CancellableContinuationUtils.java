/*
 * Adapts Rx and callback-style work to kotlinx.coroutines suspension. Each suspend helper wraps
 * the caller's intercepted continuation in a CancellableContinuationImpl, passes it to the block,
 * then returns either the block's synchronous result or the COROUTINE_SUSPENDED marker.
 * getOrCreateCancellableContinuation supplies the instance for the reusable variant, and
 * disposeOnCancellation ties an Rx Disposable to cancellation.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class CancellableContinuationUtils {
    public static final void disposeOnCancellation(CancellableContinuation<?> cancellableContinuation, Disposable disposable) {
        // The cause is ignored, so cancellation with or without an exception disposes the same
        // way.
        cancellableContinuation.invokeOnCancellation(cause -> { disposable.dispose(); return Unit.INSTANCE; });
    }

    public static final <T> CancellableContinuationImpl<T> getOrCreateCancellableContinuation(Continuation<? super T> continuation) {
        // Only a DispatchedContinuation can hold an instance to claim; any other continuation gets
        // a fresh one in mode 1.
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, 1);
        }
        CancellableContinuationImpl reusableContinuation = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        if (reusableContinuation != null) {
            // A claimed instance whose state cannot be reset is dropped, and control falls through
            // to a fresh mode-2 instance.
            if (!reusableContinuation.resetStateReusable()) {
                reusableContinuation = null;
            }
            if (reusableContinuation != null) {
                return reusableContinuation;
            }
        }
        return new CancellableContinuationImpl<>(continuation, 2);
    }

    public static final <T> Object suspendCancellableCoroutine(Function1<? super CancellableContinuation<? super T>, Unit> function1, Continuation<? super T> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Done before the block runs, so the block always receives a continuation already set up
        // for cancellation.
        cancellableContinuationImpl.initCancellability();
        ((Function1) function1).invoke(cancellableContinuationImpl);
        // This is the value if the block resumed synchronously, otherwise the suspension marker;
        // only the latter is reported to the debug probes.
        Object result = cancellableContinuationImpl.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final <T> Object suspendCancellableCoroutineReusable(Function1<? super CancellableContinuationImpl<? super T>, Unit> function1, Continuation<? super T> continuation) {
        CancellableContinuationImpl orCreateCancellableContinuation = getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(continuation));
        try {
            ((Function1) function1).invoke(orCreateCancellableContinuation);
        } catch (Throwable th) {
            // A block that throws never suspends on this instance, so the claim is released before
            // the same throwable is rethrown.
            orCreateCancellableContinuation.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
            throw th;
        }
        Object result = orCreateCancellableContinuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
