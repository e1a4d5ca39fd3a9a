/*
 * Turns a Runnable into a Maybe that runs it on subscribe and completes with no value, or signals
 * the error it threw. call() runs it directly and returns null.
 */
package app.core;



import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class FromRunnableCompletable<T> extends Maybe<T> implements Callable<T> {
    public final Runnable action;

    public FromRunnableCompletable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        // Disposal is checked before the run and again after it, so an observer that disposed in
        // onSubscribe or during the run gets no signal. A late error goes to RxJavaPlugins.
        if (!d.isDisposed()) {
            try {
                this.action.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                } else {
                    RxJavaPlugins.onError(ex);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    @Override
    public T call() throws Exception {
        this.action.run();
        return null;
    }
}
