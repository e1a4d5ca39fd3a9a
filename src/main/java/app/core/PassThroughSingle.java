package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.Single;
/**
 * Subscribes observers directly to the wrapped source.
 *
 * @param <T> the value type
 */
public final class PassThroughSingle<T> extends Single<T> {

    public final SingleSource<T> source;

    public PassThroughSingle(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Nothing is wrapped; the observer receives the source's disposable and signals directly.
        source.subscribe(observer);
    }
}
