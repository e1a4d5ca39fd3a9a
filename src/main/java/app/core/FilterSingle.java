package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Succeeds with true if every item passes the predicate, including when the source is empty. The
 * first failing item ends it with false.
 */
public final class FilterSingle<T> extends RxSingle<Boolean> implements FuseableSingle<Boolean> {
    public final ObservableSource2<T> source;
    public final Predicate3<? super T> predicate;

    public FilterSingle(ObservableSource2<T> source, Predicate3<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super Boolean> t) {
        this.source.subscribe(new FilterObserver(t, this.predicate));
    }

    @Override
    public Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins2.onAssembly(new ObservableFilter(this.source, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer2<T>, Disposable2 {
        public boolean done;
        public final SingleObserver2<? super Boolean> downstream;
        public final Predicate3<? super T> predicate;
        public Disposable2 upstream;

        public FilterObserver(SingleObserver2<? super Boolean> actual, Predicate3<? super T> predicate) {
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
        public void onSubscribe(Disposable2 d) {
            // Accepts only the first subscription and ignores a repeat.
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
                    // A throwing predicate cancels the upstream and reaches the downstream as an
                    // error. Fatal errors are rethrown instead.
                    Exceptions2.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (!passed) {
                    // Set before disposing, so that items, completion or errors arriving later
                    // cannot produce a second result.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(false);
                }
            }
        }

        @Override // app.core.Observer2
        public void onError(Throwable t) {
            // An error after the result cannot reach the downstream, so it goes to the global
            // handler.
            if (this.done) {
                RxJavaPlugins2.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override // app.core.Observer2
        public void onComplete() {
            // Reaching completion without a failure means every item passed.
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(true);
            }
        }
    }
}
