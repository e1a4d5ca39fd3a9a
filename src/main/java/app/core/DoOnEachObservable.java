/*
 * RxJava operator that runs side-effect callbacks for each event of an upstream source before
 * passing the event downstream. subscribeActual wraps each downstream observer in a
 * DoOnEachObserver, which calls onNext, onError or onComplete first, forwards the event, and then
 * runs onAfterTerminate after a terminal event. A throwing callback becomes an error: a failing
 * onNext disposes upstream and errors downstream, a failing onError is merged with the original
 * error, and failures after termination go to RxJavaPlugins.
 */
package app.core;


import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DoOnEachObservable<T> extends Observable6<T, T> {

    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public DoOnEachObservable(ObservableSource<T> source, Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError,
                              Action onComplete,
                              Action onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {

        // A new observer per subscription keeps the done flag and upstream reference separate for
        // each subscriber.
        source.subscribe(new DoOnEachObserver<>(t, onNext, onError, onComplete, onAfterTerminate));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNext;
        public final Consumer<? super Throwable> onError;
        public final Action onComplete;
        public final Action onAfterTerminate;
        /**
         * Assigned in onSubscribe; dispose and isDisposed dereference it, so they are only usable
         * after subscription.
         */
        public Disposable upstream;

        // Set once a terminal event has been delivered downstream.
        public boolean done;

        public DoOnEachObserver(Observer<? super T> actual,
                                Consumer<? super T> onNext,
                                Consumer<? super Throwable> onError,
                                Action onComplete,
                                Action onAfterTerminate) {

            this.downstream = actual;
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onAfterTerminate = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription and disposes the extra Disposable, so
            // upstream is assigned at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream gets this wrapper, so its dispose calls reach upstream through
                // dispose below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Upstream is cancelled before the error is signalled, so no more items arrive for
                // the failed sequence.
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;

            try {
                onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Downstream gets both failures: an IOException from upstream plus a
                // NullPointerException thrown by the callback arrive as one CompositeException.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            try {
                // Runs only after downstream has been told; a failure here can no longer go
                // downstream, so it is sent to the global RxJavaPlugins handler.
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // done is still false here, so onError goes ahead and the callback's exception
                // reaches downstream in place of the completion.
                onError(e);
                return;
            }

            done = true;

            downstream.onComplete();

            try {
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}
