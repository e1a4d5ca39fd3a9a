/*
 * Closed interval of doubles from start to endInclusive, as a Kotlin ClosedFloatingPointRange. The
 * Comparable overloads unbox to double and call the primitive versions. A range is empty when
 * start <= endInclusive fails, which includes any NaN bound. All empty ranges are equal and hash
 * to -1.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleClosedRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    public DoubleClosedRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    public boolean lessThanOrEquals(double d, double d2) {
        return d <= d2;
    }

    public boolean contains(double d) {
        // Both ends are inclusive, and a NaN argument fails both comparisons, so it is never
        // contained.
        return d >= start && d <= endInclusive;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DoubleClosedRange) {
            // Two empty ranges are equal whatever their bounds, so 5.0..1.0 equals 3.0..2.0.
            // Otherwise 1.0..2.0 equals only another 1.0..2.0.
            return isEmpty() && ((DoubleClosedRange) obj).isEmpty() || (start == ((DoubleClosedRange) obj).start && endInclusive == ((DoubleClosedRange) obj).endInclusive);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (Double.hashCode(start) * 31) + Double.hashCode(endInclusive);
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    @Override
    public Double getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public Double getStart() {
        return this.start;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a Number; any other Comparable throws ClassCastException in the
        // cast.
        return contains(((Number) comparable).doubleValue());
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(((Number) comparable).doubleValue(), ((Number) comparable2).doubleValue());
    }
}
