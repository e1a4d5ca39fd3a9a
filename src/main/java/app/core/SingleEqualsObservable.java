/*
 * Compares the outcomes of two Maybe sources and emits one Boolean. subscribeActual creates an
 * EqualsCoordinator, gives it to the observer as its Disposable, then subscribes the coordinator's
 * two EqualsObservers to the first and second source in that order. Each observer stores its item,
 * or nothing on completion, and calls drain; the coordinator's counter starts at 2, so only the
 * second finish produces the result. Two empty sources give true, one empty gives false, two items
 * go to the comparer, and the first error wins and disposes the other side.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleEqualsObservable<T> extends Single<Boolean> {
    public final ThrowingBiPredicate2<? super T, ? super T> comparer;
    public final MaybeSource<? extends T> firstSource;
    public final MaybeSource<? extends T> secondSource;

    public SingleEqualsObservable(MaybeSource<? extends T> firstSource, MaybeSource<? extends T> secondSource, ThrowingBiPredicate2<? super T, ? super T> comparer) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.comparer = comparer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        EqualsCoordinator<T> coordinator = new EqualsCoordinator<>(observer, this.comparer);
        // onSubscribe comes before the sources are subscribed, so the observer can dispose before
        // either source starts.
        observer.onSubscribe(coordinator);
        EqualsObserver<T> first = coordinator.first;
        this.firstSource.subscribe(first);
        EqualsObserver<T> second = coordinator.second;
        this.secondSource.subscribe(second);
    }

    public static final class EqualsCoordinator<T> extends AtomicInteger implements Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final EqualsObserver<T> first;
        public final ThrowingBiPredicate2<? super T, ? super T> comparer;
        public final EqualsObserver<T> second;

        public EqualsCoordinator(SingleObserver<? super Boolean> downstream, ThrowingBiPredicate2<? super T, ? super T> comparer) {
            // Counts the sources that have not finished yet; drain and onError both use it so the
            // result is signalled at most once.
            super(2);
            this.downstream = downstream;
            this.comparer = comparer;
            this.first = new EqualsObserver<>(this);
            this.second = new EqualsObserver<>(this);
        }

        @Override
        public void dispose() {
            this.first.dispose();
            this.second.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Checks only the first observer's slot, which dispose() clears together with the
            // second.
            return DisposableHelper.isDisposed(this.first.get());
        }

        public final void drain() {
            // Example: the first source succeeds (2 to 1, nothing sent), the second completes
            // empty (1 to 0) and the result is sent; after onError has set the count to 0, a later
            // call goes to -1 and sends nothing.
            if (decrementAndGet() == 0) {
                Object firstValue = this.first.value;
                Object secondValue = this.second.value;
                SingleObserver<? super Boolean> observer = this.downstream;
                // An empty source leaves its value null: both null gives true, exactly one null
                // gives false, so an empty source against one holding 5 yields false.
                if (firstValue == null || secondValue == null) {
                    observer.onSuccess(Boolean.valueOf(firstValue == null && secondValue == null));
                    return;
                }
                boolean result;
                try {
                    result = this.comparer.test((T) firstValue, (T) secondValue);
                } catch (Throwable exc) {
                    // Fatal errors are rethrown; any other failure of the comparer becomes the
                    // downstream error instead of a Boolean.
                    Exceptions.throwIfFatal(exc);
                    this.downstream.onError(exc);
                    return;
                }
                observer.onSuccess(Boolean.valueOf(result));
            }
        }
    }

    public static final class EqualsObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {
        public final EqualsCoordinator<T> parent;
        /**
         * Stays null when the source completes without an item, which drain reads as empty.
         */
        public Object value;

        public EqualsObserver(EqualsCoordinator<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps the first Disposable; a second one is disposed and reported.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            this.value = t;
            this.parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            EqualsCoordinator<T> coordinator = this.parent;
            // getAndSet(0) claims the right to signal and stops any later drain from emitting; if
            // the count was already 0 a result was already sent, so the error goes to
            // RxJavaPlugins instead.
            if (coordinator.getAndSet(0) > 0) {
                EqualsObserver<T> observer = coordinator.first;
                // Disposes whichever source is not the one that failed, since it may still be
                // running.
                if (this == observer) {
                    coordinator.second.dispose();
                } else {
                    observer.dispose();
                }
                coordinator.downstream.onError(e);
                return;
            }
            RxJavaPlugins.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion counts as a finish with value still null, that is, an empty source.
            this.parent.drain();
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
