/*
 * Turns a completion-only source into a single value. Each subscription wraps the downstream
 * SingleObserver in an inner Observer and subscribes it to the source held in scheduler.
 * Subscription and errors pass straight through. The value is computed only on completion, so the
 * callable runs once per subscription and never before the source completes.
 */
package app.core;



import io.reactivex.SingleObserver;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Waits for a completable source to complete, then delivers the Callable's value
 * (or the default value when no Callable is given) or its exception to a SingleObserver.
 *
 * @param <T> the value type
 */
public final class CallableSingle2<T> extends Single<T> {

    public final T defaultValue;
    public final Callable<? extends T> callable;
    public final Subscriber scheduler;

    public CallableSingle2(Subscriber scheduler, Callable<? extends T> callable, T defaultValue) {
        this.scheduler = scheduler;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Observer d = new Observer(observer);
        scheduler.subscribe(d);
    }

    public final class Observer implements CompletableObserver {
        public final SingleObserver<? super T> downstream;

        public Observer(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final io.reactivex.disposables.Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {

            T v;

            // Read from the outer instance at completion time; a null callable selects
            // defaultValue instead.
            Callable<? extends T> callable = CallableSingle2.this.callable;
            if (callable != null) {
                try {
                    v = callable.call();
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError rather than
                    // routing them to onError; all other failures reach downstream.
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
            } else {
                v = defaultValue;
            }

            // A null from either the callable or defaultValue becomes a NullPointerException
            // error, because a Single may not emit null.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
