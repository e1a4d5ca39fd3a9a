/*
 * Completion handler that cancels a stored Future when it is invoked with a non-null Throwable.
 */
package app.core;

import java.util.concurrent.Future;

import kotlin.Unit;

public final class FutureCanceller extends AbstractFunction1 {
    public final Future<?> future;

    public FutureCanceller(Future<?> future2) {
        this.future = future2;
    }

    @Override
    public Object invoke(Object throwable) {
        // Bridge from the untyped function interface. A non-Throwable argument fails the cast with
        // ClassCastException, and the result is always Unit.
        invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable th) {
        // A null Throwable means normal completion, so the future is left alone. cancel(false)
        // does not interrupt a task that is already running.
        if (th != null) {
            this.future.cancel(false);
        }
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
