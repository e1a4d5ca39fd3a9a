/*
 * Maybe operator that passes every signal through unchanged but releases its downstream once it
 * has finished or been disposed. The wrapper sits between source and downstream, registers itself
 * as downstream's Disposable, and nulls the downstream field before each terminal call, so at most
 * one terminal signal reaches downstream.
 */
package app.core;




import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleSubscribeWrapper2<T> extends AbstractMaybe<T, T> {
    public SingleSubscribeWrapper2(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // downstream must be set before subscribing, because onSubscribe forwards to it.
        SingleObserverWrapper wrapper = new SingleObserverWrapper<>();
        wrapper.downstream = observer;
        this.source.subscribe(wrapper);
    }

    public static final class SingleObserverWrapper<T> implements MaybeObserver<T>, Disposable {
        public MaybeObserver<? super T> downstream;
        public Disposable upstream;

        @Override
        public void dispose() {
            // Drop the downstream reference before disposing the upstream.
            this.downstream = null;
            this.upstream.dispose();
            // DISPOSED keeps isDisposed true after the upstream reference is released.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Marked disposed before the downstream call, so isDisposed already reads true inside
            // that call.
            this.upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> current = this.downstream;
            if(current != null) {
                this.downstream = null;
                current.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> current = this.downstream;
            if(current != null) {
                this.downstream = null;
                current.onError(error);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription by disposing the new Disposable, so
            // downstream gets onSubscribe only once.
            if(DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.upstream = DisposableHelper.DISPOSED;
            MaybeObserver<? super T> current = this.downstream;
            if(current != null) {
                this.downstream = null;
                current.onSuccess(value);
            }
        }
    }

}
