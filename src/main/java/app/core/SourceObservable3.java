/*
 * Maybe that turns a completion-only source into an empty or failed Maybe. Each subscription gives
 * the upstream a SourceDisposingObserver, which forwards onSubscribe once, passes completion and
 * errors straight through and never emits a value. source() exposes the upstream to code that
 * inspects the chain.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SourceObservable3<T> extends Maybe<T> implements io.reactivex.rxjava3.internal.fuseable.HasUpstreamCompletableSource {

    public final Subscribable upstream;

    public SourceObservable3(Subscribable upstream) {
        this.upstream = upstream;
    }

    @Override
    public Subscribable source() {
        return upstream;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        SourceDisposingObserver<T> parent = new SourceDisposingObserver<T>(observer);
        upstream.subscribe(parent);
    }

    public static final class SourceDisposingObserver<T>
            implements CompletableObserver, Disposable {
        public final MaybeObserver<? super T> downstream;

        public Disposable upstreamDisposable;

        public SourceDisposingObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * After the upstream is disposed the handle is replaced with DISPOSED, so isDisposed keeps
         * reporting true.
         */
        @Override
        public void dispose() {
            upstreamDisposable.dispose();
            upstreamDisposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        /**
         * Terminal events replace the upstream handle with DISPOSED before they signal, so
         * isDisposed reads true afterwards and a later dispose leaves the finished upstream alone.
         */
        @Override
        public void onError(Throwable t) {
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstreamDisposable = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstreamDisposable, d)) {
                upstreamDisposable = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
