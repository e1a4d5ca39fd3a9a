/*
 * A Maybe that runs an Action on each subscription and then completes empty, or signals the
 * action's exception instead. As a Callable it runs the same action directly and returns null. No
 * signal is sent if the subscriber disposed first.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.functions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class RunnableCompletable<T> extends Maybe<T> implements Callable<T> {

    public final Action runnable;

    public RunnableCompletable(Action runnable) {
        this.runnable = runnable;
    }

    @Override
    public T call() throws Exception {
        runnable.run();
        // A null return stands for no value, matching the empty completion in subscribeActual.
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);

        // Disposing during onSubscribe stops the action from running.
        if (!d.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    // Failures after disposal go to the global error handler.
                    RxJavaPlugins.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }
}
