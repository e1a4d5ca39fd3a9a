package app.core;


import io.reactivex.rxjava3.core.Maybe;
/**
 * Implemented by sources that can be turned back into a Maybe-like source.
 *
 * @param <T> the value type
 */
public interface MaybeFusable<T> {
    /**
     * Returns the Maybe-like representation of this source.
     *
     * @return the Maybe-like representation
     */
    Maybe<T> fuseToMaybe();
}
