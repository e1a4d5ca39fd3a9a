/*
 * Single operator that runs an Action when the subscriber disposes, then disposes the source. Each
 * subscription gets a DoOnDisposeObserver that holds the action in an AtomicReference. Success and
 * error pass straight through without touching the action.
 */
package app.core;


import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableDoOnDispose<T> extends Single<T> {

    public final Action onDispose;
    public final SingleSource<T> source;

    public ObservableDoOnDispose(SingleSource<T> singleSource2, Action action) {
        this.source = singleSource2;
        this.onDispose = action;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoOnDisposeObserver<>(singleObserver, this.onDispose));
    }

    /**
     * Extending AtomicReference makes the action slot itself the atomic state that dispose claims,
     * so no separate flag is needed.
     */
    public static final class DoOnDisposeObserver<T> extends AtomicReference<Action> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;
        public Disposable upstream;

        public DoOnDisposeObserver(SingleObserver<? super T> singleObserver, Action action) {
            this.downstream = singleObserver;
            // The action is stored before the source is subscribed, so it is in place before any
            // dispose can run.
            lazySet(action);
        }

        // Taking the action out of the reference makes it run at most once.
        @Override
        public void dispose() {
            Action action = getAndSet(null);
            if (action != null) {
                try {
                    // An exception from the action is not thrown to the caller. throwIfFatal
                    // rethrows fatal errors, the others go to RxJavaPlugins.onError, and upstream
                    // disposal still follows.
                    action.run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                }
                // Only the call that took the action reaches the upstream; later calls find null
                // and do nothing.
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onError(Throwable th) {
            // The action is left in place, so a dispose after an error still runs it.
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // As with errors, success keeps the action, and a later dispose still runs it once.
            this.downstream.onSuccess(t);
        }
    }
}
