package app.core;

/**
 * Turns a Completable into a result of type R.
 */
public interface ResultTransformer<R> {
    R apply(Completable completable);
}
