package app.core;


import io.reactivex.Single;
/**
 * Maps an Single<T> to a value of type R in one call.
 */
public interface SourceMapper<T, R> {
    R apply(Single<T> rxSingle);
}
