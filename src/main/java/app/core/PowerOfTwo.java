/*
 * Bit helpers. isPowerOfTwo clears the lowest set bit, for example 8 & 7 = 0. roundToPowerOfTwo
 * rounds up, for example 5 gives 8.
 */
package app.core;

public final  class PowerOfTwo {
    private PowerOfTwo() {
        throw new IllegalStateException("No instances!");
    }

    public static boolean isPowerOfTwo(int v) {
        return (v & (v - 1)) == 0;
    }

    public static int roundToPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }
}
