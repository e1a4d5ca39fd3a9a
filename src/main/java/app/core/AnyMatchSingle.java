/*
 * Answers with a single Boolean whether any item from source satisfies predicate. subscribeActual
 * wraps the downstream in an AnyMatchObserver and subscribes it to source. The observer reports
 * true and cancels the source at the first match, or reports false when the source completes
 * without one. A done flag makes the first outcome final, so later items are ignored and later
 * errors go to RxJavaPlugins2.onError. fuseToObservable offers the same test as an
 * AnyMatchObservable.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

public final class AnyMatchSingle<T> extends RxSingle<Boolean> implements FuseableSingle<Boolean>
{
    public final Predicate3<? super T> predicate;
    public final ObservableSource2<T> source;
    
    public AnyMatchSingle(final ObservableSource2<T> source, final Predicate3<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }
    
    @Override
    public Observable2<Boolean> fuseToObservable() {
        return RxJavaPlugins2.onAssembly(new AnyMatchObservable(this.source, this.predicate));
    }
    
    @Override
    public final void subscribeActual(final SingleObserver2<? super Boolean> singleObserver) {
        this.source.subscribe(new AnyMatchObserver<T>(singleObserver, this.predicate));
    }
    
    public static final class AnyMatchObserver<T> implements Observer2<T>, DisposableBag
    {
        public final SingleObserver2<? super Boolean> downstream;
        public boolean done;
        public final Predicate3<? super T> predicate;
        /**
         * Set in onSubscribe; dispose and isDisposed assume it is already set.
         */
        public DisposableBag upstream;
        
        public AnyMatchObserver(final SingleObserver2<? super Boolean> downstream, final Predicate3<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }
        
        @Override
        public void dispose() {
            this.upstream.dispose();
        }
        
        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
        
        @Override
        public void onComplete() {
            // Reached only without a match, because a match sets done first; an empty source
            // therefore answers false.
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }
        
        @Override
        public void onError(final Throwable throwable) {
            if (this.done) {
                RxJavaPlugins2.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }
        
        @Override
        public void onNext(final T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            }
            catch (Throwable t2) {
                Exceptions2.throwIfFatal(t2);
                this.upstream.dispose();
                this.onError(t2);
                return;
            }
            if (test) {
                // done is set before disposing so that any item or signal the source still
                // delivers is dropped.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.TRUE);
            }
        }
        
        @Override
        public void onSubscribe(final DisposableBag upstream) {
            // Only the first upstream is accepted; downstream gets this observer as its handle, so
            // disposing the Single cancels the source.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
