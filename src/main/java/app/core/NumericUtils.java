/*
 * Static helpers for comparing ints and longs, checking a range against a length, and rounding up
 * to powers of two.
 */
package app.core;

public final class NumericUtils {

	private NumericUtils() {
	}

	public static int compare(int x, int y) {
		return x < y ? -1 : x > y ? 1 : 0;
	}

	public static int compare(long x, long y) {
		return x < y ? -1 : x > y ? 1 : 0;
	}

	public static boolean isOutOfBounds(int start, int length, int maxLength) {
		// OR-ing the terms sets the sign bit if any of them is negative. Example: start 5, length
		// 10, max 12 gives 12 - 15 = -3, so the range is out of bounds; a start + length that
		// overflows also goes negative.
		return (start | length | maxLength | (start + length) | (maxLength - (start + length))) < 0;
	}

	public static int findNextPositivePowerOfTwo(int value) {
		// Value 5: 5 - 1 = 4 has 29 leading zeros, and 1 << 3 = 8; an exact power stays as it is,
		// so 8 gives 8.
		return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
	}

	public static int safeFindNextPositivePowerOfTwo(final int value) {
		// Results are clamped to 1 for values of zero or less and to 2^30 for large values,
		// because 2^30 is the largest positive power of two an int can hold.
		return value <= 0 ? 1 :
				value >= 0x40000000 ? 0x40000000 : findNextPositivePowerOfTwo(value);
	}
}
