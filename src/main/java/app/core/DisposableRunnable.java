/*
 * Runs a wrapped Runnable and records the running thread in runner, clearing it on both exit
 * paths. On failure it also calls dispose, reports the error to RxJavaPlugins.onError and rethrows
 * it.
 */
package app.core;

public final class DisposableRunnable extends DelegatingTask implements Runnable {
    public DisposableRunnable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } catch (Throwable th) {
            this.runner = null;
            dispose();
            RxJavaPlugins.onError(th);
            throw th;
        }
        this.runner = null;
    }
}
