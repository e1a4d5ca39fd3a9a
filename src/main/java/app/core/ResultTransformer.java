/*
 * Converts a Completable into a result of a caller-chosen type.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
public interface ResultTransformer<R> {
    R apply(Completable completable);
}
