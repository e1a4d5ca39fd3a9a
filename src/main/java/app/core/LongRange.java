/*
 * Represents an inclusive range of long values with step 1, built on LongProgression. A range is
 * empty when its first bound is greater than its last. Equality, hashing and containment use only
 * those two bounds, and every empty range counts as equal to every other empty range. The range
 * also exposes its bounds boxed for the ClosedRange and OpenEndRange views, including an exclusive
 * end one past last.
 */
package app.core;


import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.LongProgression;
import kotlin.ranges.OpenEndRange;
public final class LongRange extends LongProgression implements ClosedRange<Long>, OpenEndRange<Long> {
    public static final LongRangeFactory Companion = new LongRangeFactory(null);
    /**
     * Since 1 > 0, this range contains no values.
     */
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public static void getEndExclusive$annotations() {
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException.
     */
    @Override
    public boolean contains(Long l) {
        return contains(l.longValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Two empty ranges are equal whatever their bounds, so 5..1 equals 1..0. Two non-empty
        // ranges are equal only when both first and last match.
        if (obj instanceof LongRange) {
            if (isEmpty()) {
                if (((LongRange) obj).isEmpty()) {
                    return true;
                }
            }
            if (getFirst() == ((LongRange) obj).getFirst()) {
                LongProgression longProgression = (LongRange) obj;
                if (getLast() == longProgression.getLast()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * All empty ranges return -1, which keeps hashCode consistent with equals. Example for 1..3:
     * 31 * 1 + 3 = 34.
     */
    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (int) (31 * (getFirst() ^ (getFirst() >>> 32)) + (getLast() ^ (getLast() >>> 32)));
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public boolean contains(long j) {
        return getFirst() <= j && j <= getLast();
    }

    /**
     * For 1..3 this returns 4. When last is Long.MAX_VALUE, adding 1 would overflow, so the method
     * throws instead.
     */
    @Override
    public Long getEndExclusive() {
        if (getLast() == Long.MAX_VALUE) {
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.".toString());
        }
        return getLast() + 1;
    }

    @Override
    public Long getEndInclusive() {
        return Long.valueOf(getLast());
    }

    @Override
    public Long getStart() {
        return Long.valueOf(getFirst());
    }

    /**
     * Gives access to the shared EMPTY range through the Companion instance.
     */
    public static final class LongRangeFactory {

        private LongRangeFactory() {
        }

        public LongRangeFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LongRange getEMPTY() {
            return LongRange.EMPTY;
        }
    }
}
