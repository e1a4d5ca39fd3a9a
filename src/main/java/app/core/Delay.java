package app.core;

import kotlin.Unit;

public interface Delay {

    Object delay(long time, Continuation2<? super Unit> continuation);

    CancelHandler2 invokeOnTimeout(long time, Runnable block, CoroutineContext context);

    void scheduleResumeAfterDelay(long time, CancellableContinuation<? super Unit> continuation);

    // Default implementations of the Delay methods.
    public static final class DefaultImpls {
        public static Object delay(Delay receiver, long time, Continuation2<? super Unit> continuation) {
            // Zero or negative times return at once, without suspending or scheduling anything.
            if (time <= 0) {
                return Unit.INSTANCE;
            }
            CancellableContinuationImpl2 cancellable$iv = new CancellableContinuationImpl2<>(CoroutineIntrinsics.intercepted(continuation), 1);
            cancellable$iv.initCancellability();
            receiver.scheduleResumeAfterDelay(time, cancellable$iv);
            Object result = cancellable$iv.getResult();
            if (result == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()) {
                DebugProbes.probeCoroutineSuspended(continuation);
            }
            // A suspended marker is passed back so the caller suspends; otherwise the delay
            // already finished.
            if (result == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }

        /**
         * The receiver is ignored; the default delay provider does the scheduling.
         */
        public static CancelHandler2 invokeOnTimeout(Delay receiver, long time, Runnable block, CoroutineContext context) {
            return DefaultDelayProvider.getDefaultDelay().invokeOnTimeout(time, block, context);
        }
    }
}
