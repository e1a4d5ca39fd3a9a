package app.core;

/**
 * A six-arity function that receives six arguments and may return a value.
 *
 */
public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> {

    /**
     * Calculate a value based on the input six arguments.
     *
     */
    R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6) throws Throwable;
}
