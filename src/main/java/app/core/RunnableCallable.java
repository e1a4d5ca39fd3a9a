/*
 * Adapts a Runnable to Callable<Void>: call runs it, returns null, and lets any exception from run
 * propagate.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Basic runnable callable.
 */
public final class RunnableCallable implements Callable<Void> {

    public final Runnable r;

    public RunnableCallable(Runnable r) {
        this.r = r;
    }

    @Override
    public Void call() throws Exception {
        r.run();
        return null;
    }
}
