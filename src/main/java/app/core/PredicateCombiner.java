/*
 * Matcher2 that joins two matchers into one. Variant 0 passes only when both matchers pass, and
 * any other value passes when either does. Java's short-circuit evaluation skips the second
 * matcher once the result is known. Further composition through and, or and negate is handed to
 * PredicateFactory with this combiner as the first argument, the same way for every variant.
 */
package app.core;

public final class PredicateCombiner implements Matcher2 {
    public final Matcher2 $first;
    public final Matcher2 $second;
    // 0 combines both matchers with AND, any other value with OR
    public final int variant;

    @Override // app.core.Matcher2
    public final Matcher2 and(Matcher2 other) {
        switch (this.variant) {
            case 0:
                return PredicateFactory.a(this, other);
            default:
                return PredicateFactory.a(this, other);
        }
    }

    @Override // app.core.Matcher2
    public final Matcher2 negate() {
        switch (this.variant) {
            case 0:
                return PredicateFactory.b(this);
            default:
                return PredicateFactory.b(this);
        }
    }

    @Override // app.core.Matcher2
    public final Matcher2 or(Matcher2 other) {
        switch (this.variant) {
            case 0:
                return PredicateFactory.c(this, other);
            default:
                return PredicateFactory.c(this, other);
        }
    }

    @Override // app.core.Matcher2
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // For example, when first matches and second does not, variant 0 returns false;
                // variant 1 returns true without ever calling second.
                return this.$first.test(obj) && this.$second.test(obj);
            default:
                return this.$first.test(obj) || this.$second.test(obj);
        }
    }

    /**
     * The variant is stored as given, with no range check.
     */
    public PredicateCombiner(Matcher2 first, Matcher2 second, int i) {
        this.variant = i;
        this.$first = first;
        this.$second = second;
    }
}
