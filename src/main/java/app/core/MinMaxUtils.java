/*
 * Provides maxOf and minOf overloads for Comparable objects and for each numeric primitive, all
 * reducing their inputs by pairwise comparison from the first argument onward. The object versions
 * null-check each argument by name and build on the two-argument forms, while the primitive
 * versions null-check only the varargs array and fold with Math.max or Math.min.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public class MinMaxUtils extends ComparisonHelper{
    /**
     * On a tie compareTo returns 0, so the first argument a is returned; for example, maxOf of two
     * equal strings yields a.
     */
    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b) < 0 ? b : a;
    }

    /**
     * Also returns a on a tie, since b is chosen only when a compares strictly greater.
     */
    public static final <T extends Comparable<? super T>> T minOf(T a, T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b) > 0 ? b : a;
    }

    /**
     * Evaluated as maxOf(a, maxOf(b, c)), so for 3, 7 and 5 the inner call gives 7 and the outer
     * call keeps 7.
     */
    public static final <T extends Comparable<? super T>> T maxOf(T a, T b, T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        return maxOf(a, maxOf(b, c));
    }

    public static final <T extends Comparable<? super T>> T minOf(T a, T b, T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        return minOf(a, minOf(b, c));
    }

    /**
     * Folds left from a over other and keeps the current maximum when a later element only ties
     * it. An empty other array returns a itself, while a null array fails the check.
     */
    public static final <T extends Comparable<? super T>> T maxOf(T a, T... other) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        Comparable max = a;
        for (Comparable e : other) {
            max = maxOf(max, e);
        }
        return (T) max;
    }

    public static final <T extends Comparable<? super T>> T minOf(T a, T... other) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        Comparable min = a;
        for (Comparable e : other) {
            min = minOf(min, e);
        }
        return (T) min;
    }

    /**
     * Math.max works on the values widened to int, and the cast back to byte cannot lose data
     * because the result is always one of the byte inputs.
     */
    public static final byte maxOf(byte a, byte... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        byte max = a;
        for (byte e : other) max = (byte)Math.max(max, e);
        return max;
    }

    public static final byte minOf(byte a, byte... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        byte min = a;
        for (byte e : other) min = (byte)Math.min(min, e);
        return min;
    }

    public static final short maxOf(short a, short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        short max = a;
        for (short e : other) max = (short)Math.max(max, e);
        return max;
    }

    public static final short minOf(short a, short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        short min = a;
        for (short e : other) min = (short)Math.min(min, e);
        return min;
    }

    public static int maxOf(int a, int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int max = a;
        for (int e : other) max = Math.max(max, e);
        return max;
    }

    public static final int minOf(int a, int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int min = a;
        for (int e : other) min = Math.min(min, e);
        return min;
    }

    public static final long maxOf(long a, long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long max = a;
        for (long e : other) max = Math.max(max, e);
        return max;
    }

    public static final long minOf(long a, long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long min = a;
        for (long e : other) min = Math.min(min, e);
        return min;
    }

    /**
     * Math.max follows Java float rules: any NaN makes the result NaN, and 0.0 counts as larger
     * than -0.0, so maxOf(-0.0f, 0.0f) is 0.0f. The double overloads behave the same way.
     */
    public static float maxOf(float a, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float max = a;
        for (float e : other) max = Math.max(max, e);
        return max;
    }

    public static float minOf(float a, float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float min = a;
        for (float e : other) min = Math.min(min, e);
        return min;
    }

    public static final double maxOf(double a, double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        double max = a;
        for (double e : other) max = Math.max(max, e);
        return max;
    }

    public static final double minOf(double a, double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        double min = a;
        for (double e : other) min = Math.min(min, e);
        return min;
    }
}
