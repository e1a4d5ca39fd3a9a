package app.core;



import io.reactivex.rxjava3.internal.util.EndConsumerHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract observer that keeps its upstream {@link Disposable} and can be disposed at any time.
 *
 * @param <T> the received value type
 */
public abstract class AtomicDisposableSubscriber<T> implements Observer<T>, Disposable {


    public final AtomicReference<Disposable> disposableRef = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(Disposable disposable) {
        // This is final so subclasses cannot skip storing the upstream in disposableRef.
        EndConsumerHelper.setOnce(disposableRef, disposable, getClass());
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    @Override
    public final boolean isDisposed() {
        // Disposed means the DISPOSED sentinel. Before onSubscribe the reference is null, which
        // reports false.
        return disposableRef.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        // This can run before onSubscribe, when no upstream is stored yet.
        DisposableHelper.dispose(disposableRef);
    }
}
