/*
 * Immutable closed float range from start to endInclusive. Kotlin's ClosedFloatingPointRange
 * reaches it through boxed Comparable and Float bridges, which unbox to the primitive contains and
 * lessThanOrEquals.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange {

    public final float start;

    public final float endInclusive;

    public ClosedFloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    @Override
    public final boolean contains(Comparable comparable) {
        // Casts to Number, so a non-numeric Comparable throws ClassCastException. For example,
        // contains(Integer 2) on 1.5..3.0 unboxes to 2.0f and returns true.
        return contains(((Number) comparable).floatValue());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedFloatRange) {
            // Two empty ranges are equal regardless of their bounds.
            if (!isEmpty() || !((ClosedFloatRange) obj).isEmpty()) {
                ClosedFloatRange floatRange2 = (ClosedFloatRange) obj;
                float start = floatRange2.start;
                // Reached only when at least one side is non-empty, and then both bounds must
                // match.
                if (this.start != start || this.endInclusive != floatRange2.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Float getEndInclusive() {
        return this.endInclusive;
    }

    @Override
    public final Float getStart() {
        return this.start;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, in line with equals treating all empty ranges as one.
        // For example, 5.0..1.0 and 2.0..0.0 both give -1.
        return isEmpty() ? -1 : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // Also true when a bound is NaN.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public final boolean contains(float f) {
        // Both bounds are inclusive. A NaN argument fails both comparisons and returns false.
        return f >= this.start && f <= this.endInclusive;
    }

    /**
     * Plain float <= used to order values. NaN on either side yields false.
     */
    public final boolean lessThanOrEquals(float value2, float value1) {
        return value2 <= value1;
    }
}
