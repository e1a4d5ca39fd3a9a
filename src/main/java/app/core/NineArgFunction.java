/*
 * A function of nine typed arguments that returns R and may throw any Throwable, checked
 * exceptions included.
 */
package app.core;

public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    R apply(
            final T1 arg1,
            final T2 arg2,
            final T3 arg3,
            final T4 arg4,
            final T5 arg5,
            final T6 arg6,
            final T7 arg7,
            final T8 arg8,
            final T9 arg9) throws Throwable;
}
