/*
 * An operator that runs a side action on each value passing from the source to the subscriber. It
 * does not change the value. Unfused values go downstream first and then run the action. In fused
 * mode the action runs instead as each value is polled.
 */
package app.core;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.observers.BasicFuseableObserver;

import io.reactivex.Observer;

import io.reactivex.ObservableSource;

public final class ObservableDoOnNext2<T> extends Observable6<T, T> {
    public final Consumer<? super T> onNextAction;

    public ObservableDoOnNext2(ObservableSource<T> source, Consumer<? super T> onNextAction) {
        super(source);
        this.onNextAction = onNextAction;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DoOnNextObserver<>(observer, onNextAction));
    }

    public static final class DoOnNextObserver<T> extends BasicFuseableObserver<T, T> {
        public final Consumer<? super T> onNextAction;

        public DoOnNextObserver(Observer<? super T> downstream, Consumer<? super T> onNextAction) {
            super(downstream);
            this.onNextAction = onNextAction;
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
            // A sourceMode of 0 means no fusion was agreed. In fused mode, onNext is not where
            // values come from, so the action is left to poll.
            if (sourceMode == 0) {
                try {
                    onNextAction.accept(value);
                } catch (Throwable ex) {
                    // A throwing action disposes the upstream and sends the error downstream.
                    fail(ex);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is passed through to the source, unless the downstream asks for a thread
            // boundary.
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            T value = qd.poll();
            if (value != null) {
                // A null poll means no value is ready, so the action runs only for real values.
                onNextAction.accept(value);
            }
            return value;
        }
    }
}
