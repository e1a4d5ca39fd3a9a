/*
 * A two-argument boolean test that may throw a checked exception.
 */
package app.core;

public interface ThrowingBiPredicate2<T1, T2> {
    boolean test(T1 t1, T2 t2) throws Exception;
}
