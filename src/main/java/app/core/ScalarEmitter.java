/*
 * A disposable that delivers at most one value or one terminal signal to an Observer, and supports
 * async fusion. When unfused, complete(value) pushes the value and then onComplete. When fused,
 * the value is parked for poll, and onNext(null) only signals that it is ready. Every signal
 * method checks the shared int state first, so calls after a terminal state are dropped.
 */
package app.core;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;

/**
 * Emits at most one value. State values: 2 terminated, 4 disposed, 8 fused and empty,
 * 16 fused with a value ready, 32 fused value consumed.
 */
public class ScalarEmitter<T> extends io.reactivex.internal.observers.BasicIntQueueDisposable<T> {

    public final Observer<? super T> downstream;
    public T value;

    public ScalarEmitter(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete(T value) {
        int state = get();
        // 0x36 is 2|4|16|32, so terminated, disposed, ready and consumed states all ignore the
        // call; only states 0 and 8 go on.
        if ((state & 0x36) != 0) {
            return;
        }
        Observer<? super T> observer = downstream;
        if (state == 8) {
            this.value = value;
            lazySet(16);
            observer.onNext(null);
        } else {
            lazySet(2);
            observer.onNext(value);
        }
        // Rechecks for disposal made during onNext, so a downstream that disposes on receiving the
        // value gets no onComplete.
        if (get() != 4) {
            observer.onComplete();
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only async fusion (mode bit 2) is granted; a sync-only request gets 0 and the emitter
        // stays unfused.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() throws Exception {
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    public final boolean tryDispose() {
        // Returns true only for the call that first moves the state to 4; every later caller sees
        // false.
        return getAndSet(4) != 4;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    public final void complete() {
        int state = get();
        if ((state & 0x36) != 0) {
            return;
        }
        lazySet(2);
        downstream.onComplete();
    }

    public final void error(Throwable e) {
        // After a terminal or fused-ready state the error goes to RxJavaPlugins.onError, not
        // downstream.
        if ((get() & 0x36) != 0) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(2);
        downstream.onError(e);
    }
}
