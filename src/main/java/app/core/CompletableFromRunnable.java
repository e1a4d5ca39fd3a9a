/*
 * Wraps a Runnable as a Completable that runs the action synchronously on each subscription. It
 * signals completion when the action returns and an error when it throws, and it signals nothing
 * to the observer once the observer has disposed.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
public final class CompletableFromRunnable extends Completable {
    public final Runnable action;

    public CompletableFromRunnable(final Runnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(final CompletableObserver completableObserver) {
        // A fresh disposable is handed out before running, so the observer can cancel while the
        // action is still running; the action itself is not interrupted.
        final Disposable disposable = Disposable.empty();
        completableObserver.onSubscribe(disposable);
        try {
            this.action.run();
        } catch (final Throwable t) {
            // Fatal throwables are rethrown here instead of being delivered as onError.
            Exceptions.throwIfFatal(t);
            // A disposed observer must get no more events, so the error can only go to the global
            // handler below.
            if (!disposable.isDisposed()) {
                completableObserver.onError(t);
                return;
            }
            RxJavaPlugins.onError(t);
            return;
        }
        // If the observer disposed during run, the completion is dropped.
        if (!disposable.isDisposed()) {
            completableObserver.onComplete();
        }
    }
}
