/*
 * Reduces an observable source to one Boolean that is true only if every item passes the
 * predicate. The inner observer hands itself downstream as the disposable, emits false and
 * disposes upstream on the first failing item, and emits true on completion, so an empty source
 * yields true. A predicate exception disposes upstream and ends the Single with that error. When
 * fused, the same work is given to RxJava's ObservableAll instead.
 */
package app.core;





import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableAll;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;

public final class FilterSingle<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public FilterSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> t) {
        // Each subscriber gets its own observer, so the done flag and upstream reference belong to
        // one subscription.
        this.source.subscribe(new FilterObserver(t, this.predicate));
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        // Lets a chain keep the result as an Observable; onAssembly applies any registered
        // assembly hook.
        return RxJavaPlugins.onAssembly(new ObservableAll<T>(this.source, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        /**
         * Set once a terminal signal has gone downstream; later items and completion are then
         * ignored and later errors go to the global handler.
         */
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;

        public FilterObserver(SingleObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override // app.core.Disposable2
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // app.core.Disposable2
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // app.core.Observer2
        public void onSubscribe(Disposable d) {
            // validate refuses a second onSubscribe, so the first upstream stays the one that
            // dispose and isDisposed act on.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // app.core.Observer2
        public void onNext(T t) {
            if (!this.done) {
                boolean passed;
                try {
                    passed = this.predicate.test(t);
                } catch (Throwable th) {
                    // Fatal errors are rethrown; any other failure cancels the source and is
                    // delivered as the Single's error.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (!passed) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(false);
                }
            }
        }

        @Override // app.core.Observer2
        public void onError(Throwable t) {
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override // app.core.Observer2
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(true);
            }
        }
    }
}
