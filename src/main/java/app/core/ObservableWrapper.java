/*
 * A Maybe that adds no behaviour. Every subscriber is handed straight to the wrapped source, so it
 * sees the source's events unchanged.
 */
package app.core;



import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
public final class ObservableWrapper<T> extends AbstractMaybe<T, T> {

    public ObservableWrapper(MaybeSource<T> valueSource3) {
        super(valueSource3);
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer2) {
        this.source.subscribe(observer2);
    }
}
