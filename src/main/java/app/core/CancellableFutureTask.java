/*
 * Adapts a Runnable to Callable<Void>: call() records the current thread as runner, runs the task,
 * then marks it finished and clears runner whether the run returns or throws.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CancellableFutureTask extends FutureTaskBase implements Callable<Void> {
    public CancellableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() throws Exception {
        FutureTask<Void> futureTask = FutureTaskBase.FINISHED;
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            // mark the task as finished even when the runnable throws
            lazySet(futureTask);
            this.runner = null;
        }
        return null;
    }
}
