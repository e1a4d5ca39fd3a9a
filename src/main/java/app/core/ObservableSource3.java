package app.core;

/**
 * Completable that ignores every item from source and completes or fails when source does.
 */
public final class ObservableSource3<T> extends Completable {

    public final ObservableSource2<T> source;


    public ObservableSource3(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver2 observer) {

        // Each subscription gets its own SourceObserver, so one observer never sees another
        // subscription's events.
        SourceObserver<T> parent = new SourceObserver<>(observer);
        source.subscribe(parent);

    }

    public static final class SourceObserver<T> implements Observer2<T> {

        public final CompletableObserver2 downstream;


        public SourceObserver(CompletableObserver2 downstream) {
            this.downstream = downstream;
        }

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
        public void onSubscribe(Disposable2 disposable) {
            downstream.onSubscribe(disposable);
        }
    }
}
