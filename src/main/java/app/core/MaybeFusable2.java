package app.core;

/**
 * Source that can present itself as a Maybe through fuseToMaybe().
 */
public interface MaybeFusable2<T> {
    Maybe<T> fuseToMaybe();
}
