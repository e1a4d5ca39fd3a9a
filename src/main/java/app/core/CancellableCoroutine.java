/*
 * Coroutine that builds its body as a continuation when constructed, with itself as receiver and
 * completion, and starts that continuation cancellably in onStart.
 */
package app.core;

import kotlin.Unit;

public final class CancellableCoroutine extends LaunchedCoroutine {
    public final Continuation2<Unit> continuation;

    public CancellableCoroutine(CoroutineContext coroutineContext, Function22<? super CoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> function2) {
        super(coroutineContext, false);
        // Kept in a field so onStart can start exactly this continuation later.
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(function2, this, this);
    }

    // Runs the prepared coroutine body once this coroutine is started.
    @Override
    public final void onStart() {
        CoroutineCancellableKt.startCoroutineCancellable(this.continuation, this);
    }
}
