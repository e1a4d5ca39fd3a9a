/*
 * Completable that relays the wrapped CompletableSource. Each subscription creates a
 * ForwardingObserver and subscribes it to source. That observer hands itself to the downstream
 * observer as its Disposable and passes completion and errors straight through. Disposal goes
 * through it to the upstream subscription.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceObservable extends Completable {

    public final CompletableSource source;

    public SourceObservable(CompletableSource source) {
        this.source = source;
    }

    @Override // app.core.Completable
    public final void subscribeActual(CompletableObserver observer) {
        ForwardingObserver forwarding = new ForwardingObserver(observer);
        source.subscribe(forwarding);
    }

    public static final class ForwardingObserver implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;

        public Disposable upstream;

        public ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override // app.core.CompletableObserver
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a later one is disposed and is not
            // passed downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this wrapper rather than d, so its dispose calls go through
                // the method below.
                downstream.onSubscribe(this);
            }
        }

        @Override // app.core.CompletableObserver
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override // app.core.CompletableObserver
        public void onComplete() {
            downstream.onComplete();
        }

        @Override // app.core.Disposable
        public void dispose() {
            upstream.dispose();
            // After disposal upstream is replaced by the DISPOSED marker, so isDisposed keeps
            // reporting true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override // app.core.Disposable
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
