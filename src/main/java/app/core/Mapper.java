/*
 * Converts an RxJava Observable of T into one value of type R.
 */
package app.core;

public interface Mapper<T, R> {

	R apply(io.reactivex.Observable<T> source);
}
