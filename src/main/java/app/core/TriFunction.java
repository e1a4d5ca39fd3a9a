/*
 * Three-argument function returning R whose apply may throw any Throwable.
 */
package app.core;

public interface TriFunction<T1,T2,T3,R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Throwable;
}
