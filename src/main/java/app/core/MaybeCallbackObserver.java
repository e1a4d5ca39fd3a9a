package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes a Maybe through three callbacks and is itself the handle used to dispose the
 * subscription.
 */
public final class MaybeCallbackObserver<T> extends AtomicReference<Disposable2>
        implements ResultObserver2<T>, Disposable2, CustomOnErrorCheck {

    public final ThrowingConsumer2<? super T> onSuccessAction;
    public final ThrowingConsumer2<? super Throwable> onErrorAction;
    public final CompleteAction onCompleteAction;

    public MaybeCallbackObserver(ThrowingConsumer2<? super T> onSuccess, ThrowingConsumer2<? super Throwable> onError, CompleteAction onComplete) {
        this.onSuccessAction = onSuccess;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Accepts only one subscription. A second one is disposed and reported instead of
        // replacing the first.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // Marked disposed before the callback runs, so isDisposed is already true while it runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessAction.accept(value);
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            // A failing callback has no downstream left, so the error goes to the global handler.
            RxJavaPlugins2.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorAction.accept(e);
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            // Both the original error and the callback's error are kept in one report.
            RxJavaPlugins2.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            RxJavaPlugins2.onError(ex);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean hasCustomOnError() {
        // True unless the placeholder for a missing error callback was passed.
        return onErrorAction != ErrorActions.ON_ERROR_MISSING;
    }
}
