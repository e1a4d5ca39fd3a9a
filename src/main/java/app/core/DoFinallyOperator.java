package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes every signal through unchanged, then runs onFinally once, after a terminal event or after
 * disposal.
 */
public final class DoFinallyOperator<T> extends AbstractMaybe<T, T> {
    public final CompleteAction onFinally;

    public DoFinallyOperator(ValueSource3<T> source, CompleteAction onFinally) {
        super(source);
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> observer) {
        DoFinallySubscriber<T> sub = new DoFinallySubscriber<>(observer, this.onFinally);
        this.source.subscribe(sub);
    }

    /**
     * The AtomicInteger value is the run-once flag: 0 means not yet run, 1 means run.
     */
    public static final class DoFinallySubscriber<T> extends AtomicInteger implements ResultObserver2<T>, Disposable2 {
        public final ResultObserver2<? super T> downstream;
        public final CompleteAction onFinally;
        public Disposable2 upstream;

        public DoFinallySubscriber(ResultObserver2<? super T> actual, CompleteAction onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate keeps the first upstream and rejects a second subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream gets this wrapper, not upstream, so its dispose also triggers the
                // finally action.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T s) {
            // Downstream is signalled before the action runs, so the action never delays delivery.
            this.downstream.onSuccess(s);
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
            // After a terminal event this does not run the action again, because the flag is
            // already 1.
            this.upstream.dispose();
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
                    // terminal signal has already been delivered.
                    Exceptions2.throwIfFatal(ex);
                    RxJavaPlugins2.onError(ex);
                }
            }
        }
    }
}
