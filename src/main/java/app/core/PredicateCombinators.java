/*
 * Builds and evaluates composed androidx Predicates. The factory methods wrap their inputs in
 * holder objects, while the static test methods hold the boolean rules for and, or, negation, null
 * checks and equality. The not method instead delegates to the predicate's own negate.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateCombinators {
    @SuppressLint("MissingNullability")
    public static Predicate and(Predicate a, @SuppressLint("MissingNullability") Predicate b) {
        // Only b is checked here, so a null b fails when combining rather than on the first test.
        Objects.requireNonNull(b);
        return new CombinedPredicate(a, b, 1);
    }

    @SuppressLint({"MissingNullability"})
    public static Predicate negate(Predicate predicate) {
        return new CapturingLambda(predicate, 3);
    }

    @SuppressLint("MissingNullability")
    public static Predicate or(Predicate a, @SuppressLint("MissingNullability") Predicate b) {
        Objects.requireNonNull(b);
        return new CombinedPredicate(a, b, 0);
    }

    public static boolean testAnd(Predicate a, Predicate b, Object object) {
        // Short-circuits: b is not evaluated when a returns false.
        return a.test(object) && b.test(object);
    }

    public static boolean testNegate(Predicate predicate, Object p2) {
        return !predicate.test(p2);
    }

    public static boolean testOr(Predicate a, Predicate b, Object object) {
        // Short-circuits: b is not evaluated when a returns true.
        return a.test(object) || b.test(object);
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        return (Predicate<T>) target.negate();
    }

    @SuppressLint("MissingNullability")
    public static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
        // A null target is split off because testEquals calls equals on the target, which needs a
        // non-null reference.
        return targetRef == null ? new IndexedLambda(11) : new CapturingLambda(targetRef, 2);
    }

    public static boolean testIsNull(Object object) {
        return object == null;
    }

    public static boolean testEquals(Object targetRef, Object object) {
        return targetRef.equals(object);
    }
}
