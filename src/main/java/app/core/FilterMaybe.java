package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Passes a success value on only when the predicate accepts it; completion and errors go straight
 * through.
 */
public final class FilterMaybe<T> extends AbstractMaybe<T, T> {
    public final Predicate3<? super T> predicate;

    public FilterMaybe(ValueSource3<T> upstream, Predicate3<? super T> predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    public static final class FilterObserver<T> implements ResultObserver2<T>, Disposable2 {
        public final ResultObserver2<? super T> downstream;
        public final Predicate3<? super T> predicate;
        public Disposable2 upstream;

        public FilterObserver(ResultObserver2<? super T> downstream, Predicate3<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            Disposable2 d = upstream;
            // Storing the marker first makes isDisposed return true from this point on.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Only the first subscription is kept, because validate refuses a repeat, so
            // downstream sees onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            ResultObserver2<? super T> observer = downstream;
            boolean accepted;
            try {
                accepted = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other predicate failure ends the stream as an
                // error and the value is dropped.
                Exceptions2.throwIfFatal(ex);
                observer.onError(ex);
                return;
            }

            // A value rejected by the predicate completes without emitting
            if (accepted) {
                observer.onSuccess(value);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        FilterObserver<T> filterObserver = new FilterObserver<>(observer, predicate);
        source.subscribe(filterObserver);
    }
}
