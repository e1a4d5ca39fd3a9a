package app.core;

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
    FlowableBase<T> fuseToMaybe();
}
