/*
 * Single that wraps each subscriber in a MaterializeObserver and subscribes that wrapper to the
 * source. The downstream therefore receives Notification values rather than raw outcomes.
 */
package app.core;


import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
public final class MaterializeFlowable<T> extends Single<Notification<T>> {
    public final Single<T> source;

    public MaterializeFlowable(Single<T> single) {
        this.source = single;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Notification<T>> singleObserver) {
        this.source.subscribe(new MaterializeObserver(singleObserver));
    }
}
