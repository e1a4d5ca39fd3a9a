/*
 * Implemented by sources that can present themselves as an RxJava 3 Maybe through fuseToMaybe.
 */
package app.core;


import io.reactivex.rxjava3.core.Maybe;
public interface MaybeFusable2<T> {
    Maybe<T> fuseToMaybe();
}
