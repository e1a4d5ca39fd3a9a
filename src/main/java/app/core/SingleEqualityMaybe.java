/*
 * Single that tells whether two Maybe sources end the same way. Each source gets an
 * EqualityObserver that stores its success value. Both observers share an EqualityCoordinator
 * whose counter starts at 2 and drops on each success or empty completion, and the call that
 * brings it to 0 compares the stored values. The first error instead zeroes the counter, disposes
 * the other source and is reported downstream.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleEqualityMaybe<T> extends Single<Boolean> {
    public final MaybeSource<? extends T> first;
    public final MaybeSource<? extends T> second;
    public final ThrowingBiPredicate<? super T, ? super T> comparer;

    public SingleEqualityMaybe(MaybeSource<? extends T> first, MaybeSource<? extends T> second, ThrowingBiPredicate<? super T, ? super T> comparer) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        EqualityCoordinator<T> parent = new EqualityCoordinator<>(observer, this.comparer);
        // Downstream gets the coordinator before either source is subscribed, so it can dispose
        // both even while they are still starting.
        observer.onSubscribe(parent);
        EqualityObserver<T> equalityObserver = parent.firstObserver;
        this.first.subscribe(equalityObserver);
        EqualityObserver<T> equalityObserver2 = parent.secondObserver;
        this.second.subscribe(equalityObserver2);
    }

    public static final class EqualityObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {
        /**
         * Stays null when the source completes empty, which drain reads as no value.
         */
        public Object value;
        public final EqualityCoordinator<T> parent;

        public EqualityObserver(EqualityCoordinator<T> parent) {
            this.parent = parent;
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            this.parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            EqualityCoordinator<T> p = this.parent;
            // getAndSet(0) lets only the first error through. After it, a second error finds 0 and
            // goes to RxJavaPlugins, and a late success on the other side only takes the counter
            // to -1 in drain, so no second signal is sent.
            if (p.getAndSet(0) > 0) {
                EqualityObserver<T> firstObserver = p.firstObserver;
                if (this == firstObserver) {
                    p.secondObserver.dispose();
                } else {
                    firstObserver.dispose();
                }
                p.downstream.onError(e);
                return;
            }
            RxJavaPlugins.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts one upstream per observer; dispose on this observer disposes what
            // was set here.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            this.parent.drain();
        }
    }

    public static final class EqualityCoordinator<T> extends AtomicInteger implements Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final ThrowingBiPredicate<? super T, ? super T> comparer;
        public final EqualityObserver<T> firstObserver;
        public final EqualityObserver<T> secondObserver;

        public EqualityCoordinator(SingleObserver<? super Boolean> actual, ThrowingBiPredicate<? super T, ? super T> comparer) {
            super(2);
            this.downstream = actual;
            this.comparer = comparer;
            this.firstObserver = new EqualityObserver<>(this);
            this.secondObserver = new EqualityObserver<>(this);
        }

        // Runs once both sources have finished and reports whether their values are equal.
        public final void drain() {
            if (decrementAndGet() == 0) {
                Object firstValue = firstObserver.value;
                Object secondValue = secondObserver.value;
                SingleObserver<? super Boolean> downstream = this.downstream;
                // Example: the first source succeeds with 5 and the second completes empty, so the
                // values are 5 and null and downstream gets false; two empty sources give true.
                if (firstValue != null && secondValue != null) {
                    boolean equal;
                    try {
                        equal = comparer.test((T) firstValue, (T) secondValue);
                    } catch (Throwable e) {
                        // Fatal errors are rethrown; any other failure of the comparer ends the
                        // Single with that error.
                        Exceptions.throwIfFatal(e);
                        downstream.onError(e);
                        return;
                    }
                    downstream.onSuccess(equal);
                } else {
                    downstream.onSuccess(firstValue == null && secondValue == null);
                }
            }
        }

        @Override
        public void dispose() {
            this.firstObserver.dispose();
            this.secondObserver.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the state of the first observer only; dispose acts on both at once.
            return DisposableHelper.isDisposed(this.firstObserver.get());
        }
    }
}
