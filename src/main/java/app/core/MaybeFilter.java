/*
 * A Maybe operator that passes the upstream success value on only when predicate accepts it; a
 * rejected value turns into an empty completion. Errors and completion from upstream are forwarded
 * unchanged. FilterObserver sits between upstream and downstream, and it is itself the Disposable
 * handed downstream, so disposal and isDisposed go through it.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Filters the success value of the upstream if it matches a predicate.
 *
 * @param <T> the value type
 */
public final class MaybeFilter<T> extends AbstractMaybeWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public MaybeFilter(MaybeSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // upstream is set to DISPOSED before the captured reference is disposed, so isDisposed
            // reports true afterwards.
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
            // validate accepts d only while upstream is still unset. A second onSubscribe is
            // rejected, and downstream is not notified twice.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            MaybeObserver<? super T> observer = downstream;

            boolean passed;

            try {
                // Example with the predicate x > 0: 5 reaches downstream as onSuccess(5), while -1
                // ends as onComplete. If the predicate throws, that error goes to onError instead.
                passed = predicate.test(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                observer.onError(e);
                return;
            }

            if (passed) {
                observer.onSuccess(value);
            } else {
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
