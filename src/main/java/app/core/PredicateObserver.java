/*
 * Observer that keeps consuming while the predicate returns true. The first false disposes the
 * upstream and completes, and a predicate failure disposes and routes to the error consumer. The
 * done flag makes terminal events one-shot. The observer is itself the AtomicReference holding the
 * upstream Disposable, which dispose and isDisposed act on.
 */
package app.core;




import io.reactivex.functions.Predicate;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class PredicateObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Action onCompleteAction;
    public final ThrowingConsumer2<? super Throwable> onErrorConsumer;
    /**
     * done is a plain field, which relies on the Observer contract of serialized calls.
     */
    public boolean done;
    public final Predicate<? super T> predicate;

    public PredicateObserver(Predicate<? super T> predicate, ThrowingConsumer2<? super Throwable> onErrorConsumer, Action onComplete) {
        super();
        this.predicate = predicate;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onComplete;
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
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        try {
            this.onCompleteAction.run();
        } catch (Throwable ex) {
            // Fatal errors are rethrown; others go to the global handler.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            // An error after termination goes to the global handler instead of being silently
            // dropped.
            RxJavaPlugins.onError(e);
            return;
        }
        this.done = true;
        try {
            this.onErrorConsumer.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Both the original error and the consumer's failure are reported together.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onNext(T value) {
        if (this.done) {
            return;
        }
        boolean b;
        try {
            b = this.predicate.test(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Disposing first stops further emissions before the error is delivered.
            dispose();
            onError(ex);
            return;
        }
        // With the predicate x < 3 and items 1, 2, 3, the first two pass. The 3 returns false,
        // which disposes the upstream and runs the complete action once.
        if (!b) {
            dispose();
            onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable; a second one is disposed and reported as a
        // protocol violation.
        DisposableHelper.setOnce(this, disposable);
    }
}
