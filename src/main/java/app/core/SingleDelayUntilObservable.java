/*
 * Defers the source Single behind a trigger: TriggerObserver subscribes to the other
 * ObservableSource, and that source's first item or its completion makes it subscribe to the
 * source. An error from the trigger fails downstream, and the source is then never subscribed.
 */
package app.core;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source Single once the other source emits its first item or completes.
 */
public final class SingleDelayUntilObservable<T, U> extends Single<T> {

    public final SingleSource<T> source;

    public final ObservableSource<U> other;

    public SingleDelayUntilObservable(SingleSource<T> source, ObservableSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Only the other source is subscribed here; the source Single is subscribed later, from
        // onComplete.
        TriggerObserver<T, U> parent = new TriggerObserver<T, U>(observer, source);
        other.subscribe(parent);
    }

    /**
     * The AtomicReference slot holds the active upstream disposable, first the other source's and
     * then, through ResumeSingleObserver, the source Single's, so a downstream dispose reaches
     * whichever is active.
     */
    public static final class TriggerObserver<T, U> extends AtomicReference<Disposable> implements Observer<U>, Disposable {

        public final SingleObserver<? super T> downstream;
        public final SingleSource<T> source;
        public boolean done;

        public TriggerObserver(SingleObserver<? super T> downstream, SingleSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            if (DisposableHelper.set(this, upstream)) {
                downstream.onSubscribe(this);
            }
        }

        /**
         * The first item is enough: the other source is cancelled and the hand-off proceeds as if
         * it had completed.
         */
        @Override
        public void onNext(U item) {
            get().dispose();
            onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            if (done) {
                RxJavaPlugins.onError(throwable);
                return;
            }
            done = true;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            // done blocks a completion that follows an item or an error, so the source is
            // subscribed at most once.
            if (done) {
                return;
            }
            done = true;
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }
    }
}
