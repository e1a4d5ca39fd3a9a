/*
 * Wraps an upstream ObservableSource so that errors matching a predicate reach the downstream as
 * completion instead. Each subscriber gets its own ErrorCompleteObserver, which passes items and
 * completion through unchanged, gives itself to the downstream as the Disposable, and forwards
 * dispose and isDisposed to the upstream it received in onSubscribe.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableOnErrorComplete<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super Throwable> predicate;

    public ObservableOnErrorComplete(
            ObservableSource<T> source,
            Predicate<? super Throwable> predicate
    ) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(
                new ErrorCompleteObserver<>(
                        observer,
                        predicate
                )
        );
    }

    public static final class ErrorCompleteObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;
        public final Predicate<? super Throwable> predicate;

        public Disposable upstream;

        public ErrorCompleteObserver(
                Observer<? super T> actual,
                Predicate<? super Throwable> predicate
        ) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one leaves upstream unchanged
            // and is not passed on to the downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            Observer<? super T> actual = downstream;
            boolean b;
            // If the predicate itself throws, throwIfFatal rethrows fatal errors, and any other
            // error is delivered together with the original as a CompositeException, with the
            // original first.
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                actual.onError(new CompositeException(t, e));
                return;
            }
            // For example, a predicate that matches IOException turns an IOException into
            // onComplete, while an IllegalStateException still arrives as onError.
            if (b) {
                actual.onComplete();
            } else {
                actual.onError(t);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }

}
