/*
 * Observable that first subscribes a ResumeObserver to a Subscriber source. When that source
 * completes, it switches the same observer over to the fallback ObservableSource, whose items,
 * error or completion then reach downstream. ResumeObserver is both a CompletableObserver and an
 * Observer, so one object can listen to both stages. It keeps the current upstream in its
 * AtomicReference so that disposal reaches whichever stage is active.
 */
package app.core;


import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDelegateObservable<R> extends Observable<R> {

    public final Subscriber source;

    public final ObservableSource<? extends R> fallback;

    public SingleDelegateObservable(Subscriber source, ObservableSource<? extends R> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        ResumeObserver<R> parent = new ResumeObserver<>(fallback, observer);
        // Downstream gets its disposable before the source starts, so it can dispose before any
        // upstream is attached.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class ResumeObserver<R> extends AtomicReference<Disposable>
            implements Observer<R>, CompletableObserver, Disposable {

        public final Observer<? super R> downstream;

        public ObservableSource<? extends R> fallback;

        public ResumeObserver(ObservableSource<? extends R> fallback, Observer<? super R> downstream) {
            this.fallback = fallback;
            this.downstream = downstream;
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
            // Clearing fallback before subscribing means the fallback's own onComplete goes to
            // downstream instead of starting the fallback a second time.
            ObservableSource<? extends R> fallback = this.fallback;
            if (fallback == null) {
                downstream.onComplete();
            } else {
                this.fallback = null;
                fallback.subscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(R item) {
            downstream.onNext(item);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new upstream without disposing the finished one. If this
            // observer is already disposed, it disposes the new upstream immediately.
            DisposableHelper.replace(this, d);
        }
    }
}
