/*
 * Turns a SingleSource into a Completable that drops the success value. The bridge observer
 * forwards the subscription and any error unchanged and turns onSuccess into onComplete.
 */
package app.core;



import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
public final class SingleToCompletable<T> extends Completable {

    public final SingleSource<T> source;

    public SingleToCompletable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // No wrapper disposable is created. The source's own Disposable reaches downstream through
        // onSubscribe, so disposing downstream disposes the source directly.
        CompletableBridgeObserver<T> parent = new CompletableBridgeObserver<>(observer);
        source.subscribe(parent);
    }

    public static final class CompletableBridgeObserver<T> implements SingleObserver<T> {

        public final CompletableObserver downstream;

        public CompletableBridgeObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onComplete();
        }
    }
}
