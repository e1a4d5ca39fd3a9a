/*
 * Deferred result that runs a stored task when resolved and rethrows any checked or unchecked
 * failure from it wrapped in a RuntimeException.
 */
package app.core;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

public final class CallableTask extends DeferredResult {
    public final Callable task;

    public CallableTask(final zze task) {
        super(false, 1, null, null);
        this.task = task;
    }

    @Override
    public final void resolve() {
        try {
            // The task's return value is discarded.
            task.call();
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
