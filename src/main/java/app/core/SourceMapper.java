package app.core;

/**
 * Maps an RxSingle<T> to a value of type R in one call.
 */
public interface SourceMapper<T, R> {
    R apply(RxSingle<T> rxSingle);
}
