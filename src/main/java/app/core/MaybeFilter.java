package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Filters the success value of the upstream if it matches a predicate.
 *
 * @param <T> the value type
 */
public final class MaybeFilter<T> extends MaybeWithUpstream<T, T> {

    /**
     * Tested once per success value; a value that fails the test is turned into completion, not
     * dropped silently.
     */
    public final Predicate2<? super T> predicate;

    public MaybeFilter(ResultSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    /**
     * Holds the upstream disposable and hands itself downstream, so disposal from below always
     * passes through dispose().
     */
    public static final class FilterObserver<T> implements ResultObserver<T>, Disposable {

        public final ResultObserver<? super T> downstream;

        public final Predicate2<? super T> predicate;

        public Disposable upstream;

        public FilterObserver(ResultObserver<? super T> actual, Predicate2<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // The field is swapped to DISPOSED before the old disposable is disposed, so
            // isDisposed() already reports true while disposal runs.
            Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is refused here and the extra disposable is not stored.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            ResultObserver<? super T> observer = downstream;

            boolean passed;

            // Fatal errors are rethrown; any other predicate failure ends the stream with onError,
            // and the return keeps success or completion from also being sent.
            try {
                passed = predicate.test(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                observer.onError(e);
                return;
            }

            if (passed) {
                observer.onSuccess(value);
            } else {
                // A rejected value ends as an empty result.
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
