/*
 * Wraps a Callable as an RxJava Maybe. Each subscription calls it once: a null result completes
 * empty, a value succeeds, and a thrown error goes to onError.
 */
package app.core;




import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;

public final class SingleFromCallable2<T> extends Maybe<T> implements ThrowingSupplier<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T get() throws Exception {
        return callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // The disposable is handed out before the call, so the observer can cancel; once it is
        // disposed, no further signal is sent.
        Disposable dis = Disposable.empty();
        observer.onSubscribe(dis);
        if (dis.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown. Others go to onError, or to
            // the global plugin handler if the observer has already disposed.
            Exceptions.throwIfFatal(e);
            if (!dis.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!dis.isDisposed()) {
            if (value == null) {
                observer.onComplete();
            } else {
                observer.onSuccess(value);
            }
        }
    }
}
