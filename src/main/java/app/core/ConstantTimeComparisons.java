/*
 * Equality checks that return 1 for equal and 0 for different. For equal-length inputs, the work
 * never stops at the first difference. The byte and string forms OR together the XOR of every pair
 * and pass the total to the int form. The int form folds all bits into bit 0 using shifts and
 * ANDs.
 */
package app.core;

public final class ConstantTimeComparisons {
    private ConstantTimeComparisons() {
    }

    /**
     * No bounds checks: both arrays must hold length bytes from their offsets, or
     * ArrayIndexOutOfBoundsException is thrown; a length of 0 gives 1.
     */
    public static int equalsConstantTime(final byte[] lhsBytes, int lhsOffset, final byte[] rhsBytes, int rhsOffset, final int length) {
        int result = 0;
        int i = lhsOffset;
        while (i < lhsOffset + length) {
            result |= lhsBytes[i] ^ rhsBytes[rhsOffset];
            i++;
            rhsOffset++;
        }
        return equalsConstantTime(result, 0);
    }

    /**
     * Different lengths return 0 at once without reading any characters; two empty sequences give
     * 1.
     */
    public static int equalsConstantTime(final CharSequence lhsString, final CharSequence rhsString) {
        if (lhsString.length() != rhsString.length()) {
            return 0;
        }
        int result = 0;
        for (int i = 0; i < lhsString.length(); i++) {
            result |= lhsString.charAt(i) ^ rhsString.charAt(i);
        }
        return equalsConstantTime(result, 0);
    }

    /**
     * ~(x^y) is all ones only when x equals y. Shifts of 16, 8, 4, 2 and 1, each ANDed in, leave
     * bit 0 as the AND of all 32 bits. E.g. x=5, y=4 gives a 0 at bit 0, so the result is 0; x=y
     * gives -1, which arithmetic shifts keep, so the result is 1.
     */
    public static int equalsConstantTime(int x, int y) {
        int differentBits = x ^ y;
        int result = ~differentBits;
        int result2 = result & (result >> 16);
        int result3 = result2 & (result2 >> 8);
        int result4 = result3 & (result3 >> 4);
        int result5 = result4 & (result4 >> 2);
        return result5 & (result5 >> 1) & 1;
    }

    /**
     * Same fold with an extra 32-bit step to cover all 64 bits, then narrowed to int.
     */
    public static int equalsConstantTime(long x, long y) {
        long differentBits = x ^ y;
        long result = ~differentBits;
        long result2 = result & (result >> 32);
        long result3 = result2 & (result2 >> 16);
        long result4 = result3 & (result3 >> 8);
        long result5 = result4 & (result4 >> 4);
        long result6 = result5 & (result5 >> 2);
        return (int) ((result6 & (result6 >> 1)) & 1);
    }
}
