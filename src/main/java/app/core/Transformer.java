/*
 * Converts a Flowable of one type into an Observable3 of another.
 */
package app.core;


import io.reactivex.rxjava3.core.Flowable;
public interface Transformer<Upstream, Downstream> {
    Observable3<Downstream> apply(Flowable<Upstream> flowable);
}
