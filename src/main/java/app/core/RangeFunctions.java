/*
 * Range helpers. Generic comparables get inclusive or end-exclusive ranges after non-null checks,
 * and double and float get their own range classes. A separate helper rejects a step already
 * judged non-positive.
 */
package app.core;

public class RangeFunctions {
    /**
     * The caller decides positivity; this only formats the failure. For example, (false, -2)
     * throws "Step must be positive, was: -2."
     */
    public static final void checkStepIsPositive(final boolean isPositive, final Number step) {
        ConstraintLayoutContent.checkNotNullParameter(step, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        }
    }

    /**
     * Both ends must be non-null. The range includes that.
     */
    public static final <T extends Comparable<? super T>> InclusiveRange<T> rangeTo(final T receiver, final T that) {
        ConstraintLayoutContent.checkNotNullParameter(receiver, "<this>");
        ConstraintLayoutContent.checkNotNullParameter(that, "that");
        return new InclusiveComparableRange<>(receiver, that);
    }

    /**
     * Same checks as rangeTo, but the result excludes that.
     */
    public static final <T extends Comparable<? super T>> ExclusiveEndRange<T> rangeUntil(final T receiver, final T that) {
        ConstraintLayoutContent.checkNotNullParameter(receiver, "<this>");
        ConstraintLayoutContent.checkNotNullParameter(that, "that");
        return new ExclusiveEndComparableRange<>(receiver, that);
    }

    /**
     * Primitive overloads skip null checks and do not check whether start is at most end.
     */
    public static final InclusiveFloatingRange<Double> rangeTo(final double start, final double end) {
        return new DoubleClosedRange(start, end);
    }

    public static final ExclusiveEndRange<Double> rangeUntil(final double start, final double end) {
        return new DoubleOpenRange(start, end);
    }

    public static InclusiveFloatingRange<Float> rangeTo(final float start, final float end) {
        return new ClosedFloatRange(start, end);
    }

    public static final ExclusiveEndRange<Float> rangeUntil(final float start, final float end) {
        return new ExclusiveFloatRange(start, end);
    }
}
