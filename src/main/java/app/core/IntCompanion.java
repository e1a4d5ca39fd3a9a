/*
 * Holder for int constants: the Integer range bounds, a size of 4 bytes and 32 bits, and one
 * shared instance. The annotation methods are empty.
 */
package app.core;

public final class IntCompanion {
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    public static final int MIN_VALUE = Integer.MIN_VALUE;
    public static final IntCompanion INSTANCE = new IntCompanion();
    public static final int SIZE_BYTES = 4;
    public static final int SIZE_BITS = 32;

    private IntCompanion() {
    }

    public static void getSIZE_BITS$annotations() {
    }

    public static void getSIZE_BYTES$annotations() {
    }
}
