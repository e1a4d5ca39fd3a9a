/*
 * Completable that subscribes a wrapper observer to a Subscribable source and relays its terminal
 * signal downstream. The wrapper sits between the two and hands itself downstream as the
 * Disposable. It clears its downstream reference on dispose or on the first terminal event, so
 * later signals are dropped, and it marks the upstream as DISPOSED once finished.
 */
package app.core;




import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceWrapperObservable extends Completable {
    public final Subscribable source;

    public SourceWrapperObservable(Subscribable subscribable) {
        this.source = subscribable;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        // downstream is set before subscribing because onSubscribe calls downstream.onSubscribe
        // right away.
        WrapperObserver wrapperObserver = new WrapperObserver();
        wrapperObserver.downstream = completableObserver;
        this.source.subscribe(wrapperObserver);
    }

    public static final class WrapperObserver implements CompletableObserver, Disposable {
        public CompletableObserver downstream;
        public Disposable upstream;

        @Override
        public void dispose() {
            // Clearing downstream before disposing upstream means a terminal signal that arrives
            // after dispose finds null and is not delivered.
            this.downstream = null;
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            // Copying downstream to a local and nulling the field before calling out means a
            // second onComplete or onError from the source finds null and is dropped.
            CompletableObserver completableObserver = this.downstream;
            if (completableObserver != null) {
                this.downstream = null;
                completableObserver.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            CompletableObserver completableObserver = this.downstream;
            if (completableObserver != null) {
                this.downstream = null;
                completableObserver.onError(th);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream; a second onSubscribe is not stored or
            // forwarded, and validate itself deals with the duplicate.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
