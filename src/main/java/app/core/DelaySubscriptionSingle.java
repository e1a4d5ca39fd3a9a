/*
 * Single that subscribes to its source only after another single succeeds. subscribeActual
 * subscribes DelayUntilObserver to other, and that observer's onSuccess subscribes source through
 * a ResumeSingleObserver, which replaces the held disposable in the same slot. The source's value
 * or error then reaches the downstream. An error from other goes straight downstream and source is
 * never subscribed, and one dispose reaches whichever subscription is currently held.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelaySubscriptionSingle<T, U> extends Single<T> {

    public final SingleSource<T> source;

    public final SingleSource<U> other;

    public DelaySubscriptionSingle(SingleSource<T> source, SingleSource<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super T> t) {

        DelaySubscriptionSingle.DelayUntilObserver<T, U> parent = new DelaySubscriptionSingle.DelayUntilObserver<T, U>(t, source);
        other.subscribe(parent);
    }

    public static final class DelayUntilObserver<T, U>
            extends AtomicReference<Disposable>
            implements SingleObserver<U>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final SingleSource<T> source;

        public DelayUntilObserver(SingleObserver<? super T> actual, SingleSource<T> source) {
            this.downstream = actual;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first disposable, so downstream.onSubscribe runs once, with
            // this observer as the handle for both phases.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(U value) {
            // The value from other is ignored; it only triggers the subscription to source.
            source.subscribe(new ResumeSingleObserver<T>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
