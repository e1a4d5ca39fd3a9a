package app.core;

import java.util.concurrent.Callable;

/**
 * A common {@link Runnable} to capture a result from a {@link Callable} into a {@link ResultListener}.
 */
public final class CallableTask2 implements Runnable {
    public final Callable callable;
    public final ResultListener completionSource;

    public CallableTask2(ResultListener completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }

    @Override
    public void run() {
        // An exception thrown by setResult is also routed to setException.
        try {
            completionSource.setResult(callable.call());
        } catch (Exception ex) {
            completionSource.setException(ex);
        } catch (Throwable throwable) {
            completionSource.setException(new RuntimeException(throwable));
        }
    }
}
