package app.core;

/**
 * A predicate over one {@code long} value that can be combined with others.
 */
public interface LongPredicate {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(long value);

    /**
     * Combines this predicate with the given one by logical AND.
     */
    LongPredicate and(LongPredicate predicate);

    /**
     * Returns a predicate that represents the logical negation of this
     * predicate.
     *
     * @return a predicate that represents the logical negation of this
     * predicate
     */
    LongPredicate negate();

    /**
     * Combines this predicate with the given one by logical OR.
     */
    LongPredicate or(LongPredicate predicate);
}
