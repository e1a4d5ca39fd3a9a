/*
 * Maybe that emits the upstream's result or, if the upstream completes empty, the result of a
 * fallback Maybe. The outer observer is itself an AtomicReference holding whichever Disposable is
 * current: first the upstream's, then the fallback's. Downstream sees only the outer observer as
 * its Disposable, so disposing it cancels whichever source is active.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;


import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyObservable<T> extends AbstractMaybeWithUpstream<T, T> {

    public final MaybeSource<? extends T> other;

    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<? extends T> fallback;

        public static final class SwitchIfEmptyInnerObserver<T>
                implements MaybeObserver<T> {

            public final MaybeObserver<? super T> downstream;
            /**
             * The outer observer's reference, shared so that the fallback's Disposable replaces
             * the upstream's in the same slot.
             */
            public final AtomicReference<Disposable> d;

            public SwitchIfEmptyInnerObserver(AtomicReference<Disposable> parent, MaybeObserver<? super T> downstream) {
                this.downstream = downstream;
                this.d = parent;
            }

            @Override
            public void onComplete() {
                this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                this.downstream.onError(error);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // No onSubscribe goes to downstream here, since it already holds the outer
                // observer; setOnce succeeds because onComplete left the slot null, and if a
                // dispose stored DISPOSED first, the fallback's Disposable is disposed at once.
                DisposableHelper.setOnce(this.d, disposable);
            }

            @Override
            public void onSuccess(T value) {
                this.downstream.onSuccess(value);
            }
        }

        public SwitchIfEmptyObserver(MaybeObserver<? super T> downstream, MaybeSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        // Completed without a value: clear the upstream and subscribe to the fallback source.
        @Override
        public void onComplete() {
            Disposable current = this.get();
            // Clearing the slot to null frees it for the fallback; if dispose already stored
            // DISPOSED, the check fails and the fallback is never subscribed.
            if(current != DisposableHelper.DISPOSED && this.compareAndSet(current, null)) {
                SwitchIfEmptyInnerObserver innerObserver = new SwitchIfEmptyInnerObserver(this, this.downstream);
                this.fallback.subscribe(innerObserver);
            }
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce refuses a second upstream, so downstream.onSubscribe runs once.
            if(DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }

    public SwitchIfEmptyObservable(MaybeSource<T> source, MaybeSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        SwitchIfEmptyObserver switchIfEmptyObserver = new SwitchIfEmptyObserver(observer, this.other);
        this.source.subscribe(switchIfEmptyObserver);
    }
}
