package app.core;

import kotlin.Unit;

/**
 * Cancellation callback that disposes the given handle when invoked.
 */
public final class DisposeOnCancelHandler extends CancellationCallback {
    public final CancelHandler2 disposable;

    public DisposeOnCancelHandler(CancelHandler2 handler) {
        this.disposable = handler;
    }

    @Override
    public Object invoke(Object cause) {
        // Bridges the untyped invoke; a cause that is not a Throwable makes this cast fail.
        invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        // The cause is ignored; the handle is disposed on every invocation.
        this.disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + ']';
    }
}
