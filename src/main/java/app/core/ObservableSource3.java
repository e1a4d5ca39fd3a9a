/*
 * Turns an ObservableSource into a Completable that ignores every item and signals only
 * termination. Each subscription wraps the downstream observer in a fresh SourceObserver and
 * subscribes it to the source.
 */
package app.core;






import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
public final class ObservableSource3<T> extends Completable {

    public final ObservableSource<T> source;


    public ObservableSource3(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {

        SourceObserver<T> parent = new SourceObserver<>(observer);
        source.subscribe(parent);

    }

    public static final class SourceObserver<T> implements Observer<T> {

        public final CompletableObserver downstream;


        public SourceObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        /**
         * Items are dropped, because a Completable only reports how the stream ends.
         */
        @Override
        public void onNext(T t) {

        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream Disposable is handed to downstream directly, so disposing the
            // Completable disposes the source subscription.
            downstream.onSubscribe(disposable);
        }
    }
}
