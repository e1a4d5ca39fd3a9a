package app.core;



import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeObserver;
/**
 * Wraps another source and subscribes observers to it directly.
 *
 * @param <T> the value type
 */
public final class MaybePassthrough<T> extends AbstractMaybeWithUpstream<T, T> {

    public MaybePassthrough(MaybeSource<T> source) {
        super(source);
    }

    /**
     * The observer is subscribed directly, so every signal and disposal passes through unchanged.
     */
    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
