/*
 * Wraps a Maybe so that an action runs exactly once, after the observer has received success,
 * error or completion, or after the subscription is disposed. subscribeActual puts a
 * DoFinallySubscriber between the source and the downstream observer. That subscriber forwards
 * every signal unchanged and then triggers the action.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoFinallyOperator<T> extends AbstractMaybe<T, T> {
    public final Action onFinally;

    public DoFinallyOperator(MaybeSource<T> source, Action onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        DoFinallySubscriber<T> sub = new DoFinallySubscriber<>(observer, this.onFinally);
        this.source.subscribe(sub);
    }

    /**
     * The inherited integer acts as a once-flag: it is 0 until the action runs and 1 afterwards,
     * so a dispose racing a terminal event still runs the action a single time.
     */
    public static final class DoFinallySubscriber<T> extends AtomicInteger implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final Action onFinally;
        public Disposable upstream;

        public DoFinallySubscriber(MaybeObserver<? super T> actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A null or second Disposable is rejected and not passed downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T s) {
            this.downstream.onSuccess(s);
            // The downstream signal goes first, so the action runs after the observer has seen the
            // result.
            runFinally();
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
            runFinally();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // Disposing cancels upstream before the action runs; a later terminal signal then
            // finds the flag already set.
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Runs the finally action only once, whichever terminal event comes first.
        public final void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Others go to the global handler because the
                    // terminal signal was already delivered.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
