/*
 * Passes on the single value of a Maybe source only when a predicate accepts it. subscribeActual
 * wraps the downstream observer in a FilterObserver and subscribes that wrapper to the source. The
 * wrapper hands itself downstream as the Disposable and forwards completion and errors unchanged.
 * On success it tests the value once: an accepted value is emitted, and a rejected value turns
 * into an empty completion. A predicate that throws becomes an onError signal after fatal errors
 * are rethrown.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterMaybe<T> extends AbstractMaybe<T, T> {
    public final Predicate<? super T> predicate;

    public FilterMaybe(MaybeSource<T> upstream, Predicate<? super T> predicate) {
        super(upstream);
        this.predicate = predicate;
    }

    public static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            Disposable d = upstream;
            // Stores the DISPOSED marker before disposing the old handle, so isDisposed reports
            // true from then on. This requires onSubscribe to have stored a handle first.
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
        public void onSubscribe(Disposable d) {
            // validate refuses a null handle or a second handle once one is stored, so downstream
            // receives onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Passes this rather than d, so downstream disposal goes through dispose above and
                // updates the stored marker.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            MaybeObserver<? super T> observer = downstream;
            boolean accepted;
            try {
                accepted = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown. Any other failure is
                // signalled as onError, and no onSuccess or onComplete follows.
                Exceptions.throwIfFatal(ex);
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
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        FilterObserver<T> filterObserver = new FilterObserver<>(observer, predicate);
        source.subscribe(filterObserver);
    }
}
