package app.core;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
/**
 * Adapts a SingleSource into a Single by subscribing each observer directly to the source.
 */
public final class ObservableWrapper3<T> extends Single<T> {
    public final SingleSource<T> source;

    public ObservableWrapper3(SingleSource<T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(singleObserver);
    }
}
