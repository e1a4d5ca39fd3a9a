/*
 * Places a custom operator between a source and an observer. subscribeActual asks the operator to
 * turn the downstream observer into one that handles upstream values, then subscribes that
 * observer to the source.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class MaybeLift<T, R> extends AbstractMaybe<T, R> {
    public final StreamTransformer2<? extends R, ? super T> operator;

    public MaybeLift(ValueSource3<T> source, StreamTransformer2<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super R> observer) {
        ResultObserver2<? super T> upstreamHandler;
        try {
            upstreamHandler = JZ0.requireNonNull(operator.apply(observer), "The operator returned a null MaybeObserver");
        } catch (Throwable ex) {
            Exceptions2.throwIfFatal(ex);
            // EmptyDisposable.error signals onSubscribe and then onError to the observer. The
            // source is never subscribed in this path.
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(upstreamHandler);
    }

}
