/*
 * Adapts a DisposableHandle into a one-argument callback. The generic invoke casts its argument to
 * Throwable and forwards it to the typed invoke, which disposes the handle and ignores the cause;
 * the generic invoke then returns Unit.INSTANCE.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;

import kotlin.Unit;

/**
 * Cancellation callback that disposes the given handle when invoked.
 */
public final class DisposeOnCancelHandler extends AbstractFunction1 {
    public final DisposableHandle disposable;

    public DisposeOnCancelHandler(DisposableHandle handler) {
        this.disposable = handler;
    }

    @Override
    public Object invoke(Object cause) {
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + ']';
    }
}
