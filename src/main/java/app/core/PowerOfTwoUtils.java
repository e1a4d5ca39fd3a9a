/*
 * Static power-of-two helpers; creating an instance throws.
 */
package app.core;

public final class PowerOfTwoUtils {
  private PowerOfTwoUtils() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * Rounds up: 5 gives 1 << (32 - 29) = 8, and 8 stays 8.
   */
  public static int roundToPowerOfTwo(final int pOriginalNumber) {
    return 1 << (32 - Integer.numberOfLeadingZeros(pOriginalNumber - 1));
  }

  public static boolean isPowerOfTwo(final int pNumber) {
    return (pNumber & pNumber - 1) == 0;
  }
}
