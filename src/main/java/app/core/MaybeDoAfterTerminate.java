/*
 * A Single operator that runs action once the upstream Single terminates, before the signal
 * reaches downstream. Each subscription wraps the downstream observer in an ActionObserver.
 * onSubscribe hands the upstream Disposable straight through, so disposing the subscription does
 * not run the action.
 */
package app.core;


import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Runs an action when the upstream succeeds or fails, before signalling downstream.
 *
 * @param <T> the value type
 */
public final class MaybeDoAfterTerminate<T> extends Single<T> {

    public final Action action;

    public final SingleSource<T> source;

    public MaybeDoAfterTerminate(SingleSource<T> source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ActionObserver(observer));
    }

    public final class ActionObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public ActionObserver(SingleObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            SingleObserver<? super T> observer = downstream;
            try {
                // If the action throws a non-fatal error, downstream receives that error instead
                // of the success value. throwIfFatal rethrows fatal errors rather than delivering
                // them.
                action.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                observer.onError(ex);
                return;
            }
            observer.onSuccess(value);
        }

        @Override public void onError(Throwable e) {
            Throwable ex = e;
            // A failing action does not hide the upstream error. Both errors are combined in a
            // CompositeException, with the original error first.
            try {
                action.run();
            } catch (Throwable ex2) {
                Exceptions.throwIfFatal(ex2);
                ex = new CompositeException(e, ex2);
            }
            downstream.onError(ex);
        }
    }
}
