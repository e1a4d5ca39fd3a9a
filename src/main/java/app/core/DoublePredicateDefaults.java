package app.core;

import java9.util.function.DoublePredicate;

/** The negate/and/or combinators of DoublePredicate, for classes that implement those methods themselves (DoublePredicateCombo). */
public final class DoublePredicateDefaults {
    private DoublePredicateDefaults() {
    }

    public static DoublePredicate negate(DoublePredicate self) {
        return value -> !self.test(value);
    }

    public static DoublePredicate and(DoublePredicate self, DoublePredicate other) {
        return value -> self.test(value) && other.test(value);
    }

    public static DoublePredicate or(DoublePredicate self, DoublePredicate other) {
        return value -> self.test(value) || other.test(value);
    }
}
