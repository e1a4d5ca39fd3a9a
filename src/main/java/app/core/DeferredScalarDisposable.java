/*
 * Delivers at most one value or terminal signal to an Observer, keeping its progress in the
 * integer state from BaseFuseableQueue through get, lazySet and getAndSet. When fusion is granted,
 * complete(value) stores the value, moves to state 16 and sends onNext(null), so the consumer
 * pulls the value through poll, which moves to 32. Otherwise the value goes straight to onNext.
 * States 2, 4, 16 and 32 block any later signal, and a late error goes to RxJavaPlugins.onError.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Observer;

public class DeferredScalarDisposable<T> extends BaseFuseableQueue<T> {
    public final Observer<? super T> downstream;
    public T value;

    public DeferredScalarDisposable(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only bit 2 of the requested mode is granted, so mode 3 returns 2 and sets state 8, while
        // mode 1 returns 0 and leaves the state unchanged.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void complete(T value) {
        int state = get();
        // 54 is 2|4|16|32, so a value already emitted, stored, polled or disposed makes this call
        // do nothing.
        if ((state & 54) != 0) {
            return;
        }
        Observer<? super T> downstream = this.downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            // The null item tells the fused consumer to call poll.
            downstream.onNext(null);
        } else {
            lazySet(2);
            downstream.onNext(value);
        }
        // A dispose during onNext leaves state 4, which suppresses onComplete.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public final void complete() {
        if ((get() & 54) != 0) {
            return;
        }
        lazySet(2);
        this.downstream.onComplete();
    }

    public final void error(Throwable e) {
        if ((get() & 54) != 0) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(2);
        this.downstream.onError(e);
    }

    public final boolean tryDispose() {
        return getAndSet(4) != 4;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        T v = this.value;
        this.value = null;
        lazySet(32);
        return v;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }
}
