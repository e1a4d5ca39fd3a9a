package app.core;

/**
 * Wraps another source and subscribes observers to it directly.
 *
 * @param <T> the value type
 */
public final class MaybePassthrough<T> extends MaybeWithUpstream<T, T> {

    public MaybePassthrough(ResultSource<T> source) {
        super(source);
    }

    /**
     * The observer is subscribed directly, so every signal and disposal passes through unchanged.
     */
    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
