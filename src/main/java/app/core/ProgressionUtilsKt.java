/*
 * Computes the last value a stepped integer range actually reaches, so that stepping from start
 * toward end lands on it exactly. The int and long overloads use the same modular arithmetic.
 */
package app.core;

public final class ProgressionUtilsKt {
    /**
     * For a positive step, end is lowered by the gap between end and start modulo step. For
     * example, start 0, end 10, step 3 gives 10 % 3 = 1 and 0 % 3 = 0, so the difference is 1 and
     * the result is 9. When start is not below end, end is returned unchanged.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int rangeLength = end % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted into
                // 0..step-1; for example, -7 % 3 = -1 becomes 2.
                if (rangeLength < 0) {
                    rangeLength += step;
                }
                int startOffset = start % step;
                if (startOffset < 0) {
                    startOffset += step;
                }
                int difference = rangeLength - startOffset;
                if (difference < 0) {
                    difference += step;
                }
                end -= difference;
            }
            return end;
        }
        // Mirrors the positive case, but raises end by the gap instead. For example, start 10, end
        // 0, step -3 gives 10 % 3 = 1 and 0 % 3 = 0, so the result is 1, matching the sequence 10,
        // 7, 4, 1.
        if (step < 0) {
            if (start <= end) {
                return end;
            }
            int rangeLength2 = -step;
            int startOffset2 = start % rangeLength2;
            if (startOffset2 < 0) {
                startOffset2 += rangeLength2;
            }
            int endOffset = end % rangeLength2;
            if (endOffset < 0) {
                endOffset += rangeLength2;
            }
            int differenceOffset = startOffset2 - endOffset;
            if (differenceOffset < 0) {
                differenceOffset += rangeLength2;
            }
            return end + differenceOffset;
        }
        // A zero step has no last element, so it is rejected.
        throw new IllegalArgumentException("Step is zero.");
    }

    /**
     * Same algorithm on long values; the worked numbers in the int overload apply unchanged.
     */
    public static final long getProgressionLastElement(long start, long end, long step) {
        if (step > 0) {
            if (start < end) {
                long rangeLength = end % step;
                if (rangeLength < 0) {
                    rangeLength += step;
                }
                long startOffset = start % step;
                if (startOffset < 0) {
                    startOffset += step;
                }
                long difference = rangeLength - startOffset;
                if (difference < 0) {
                    difference += step;
                }
                end -= difference;
            }
            return end;
        }
        if (step < 0) {
            if (start <= end) {
                return end;
            }
            long rangeLength2 = -step;
            long startOffset2 = start % rangeLength2;
            if (startOffset2 < 0) {
                startOffset2 += rangeLength2;
            }
            long endOffset = end % rangeLength2;
            if (endOffset < 0) {
                endOffset += rangeLength2;
            }
            long differenceOffset = startOffset2 - endOffset;
            if (differenceOffset < 0) {
                differenceOffset += rangeLength2;
            }
            return end + differenceOffset;
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
