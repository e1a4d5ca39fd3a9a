/*
 * Half-open float interval from start up to but not including endExclusive, implementing Kotlin's
 * OpenEndRange with primitive membership tests and an equality that treats all empty ranges as
 * one.
 */
package app.core;


import kotlin.ranges.OpenEndRange;
public final class ExclusiveFloatRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    public ExclusiveFloatRange(float f, float f2) {
        this.start = f;
        this.endExclusive = f2;
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    public boolean equals(Object obj) {
        // Two empty ranges are equal whatever their bounds, so 5..<2 equals 3..<3; otherwise both
        // bounds must compare equal with ==.
        return (obj instanceof ExclusiveFloatRange) && ((isEmpty() && ((ExclusiveFloatRange) obj).isEmpty()) || ((this.start > ((ExclusiveFloatRange) obj).start ? 1 : (this.start == ((ExclusiveFloatRange) obj).start ? 0 : -1)) == 0 && (this.endExclusive > ((ExclusiveFloatRange) obj).endExclusive ? 1 : (this.endExclusive == ((ExclusiveFloatRange) obj).endExclusive ? 0 : -1)) == 0));
    }

    public int hashCode() {
        // Every empty range hashes to -1, matching the rule in equals that all empty ranges are
        // equal.
        return isEmpty() ? -1 : (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    public boolean contains(float f) {
        // Start is inclusive and end is exclusive, so for 1..<2 the value 1.0 is inside and 2.0 is
        // not.
        return f >= this.start && f < this.endExclusive;
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Number) comparable).floatValue());
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated less-than, so a NaN bound also makes the range empty.
        return !(this.start < this.endExclusive);
    }

    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
