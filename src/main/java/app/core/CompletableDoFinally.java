/*
 * Wraps a source so that a given action runs once after the stream ends, whether by completion,
 * error or disposal. subscribeActual hands the source a DoFinallyObserver that relays each event
 * to the downstream observer and then calls runFinally. The AtomicInteger flag in runFinally moves
 * from 0 to 1, so only the first caller runs the action.
 */
package app.core;



import io.reactivex.functions.Action;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableDoFinally extends Completable {
    public final Subscriber source;
    public final Action onFinally;

    public CompletableDoFinally(Subscriber source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        DoFinallyObserver parent = new DoFinallyObserver(s, this.onFinally);
        this.source.subscribe(parent);
    }

    public static final class DoFinallyObserver extends AtomicInteger implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public final Action onFinally;
        public Disposable upstream;

        public DoFinallyObserver(CompletableObserver actual, Action onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onError(Throwable e) {
            // The terminal event goes downstream before the action runs.
            this.downstream.onError(e);
            runFinally();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, so upstream is set once before any event
            // or dispose call can use it.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // The downstream receives this observer, not upstream, so its dispose call also
                // triggers the action.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Runs the action at most once, whichever terminal event comes first.
        public final void runFinally() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; others go to RxJavaPlugins.onError because the
                    // stream has already ended and can't carry them.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }
}
