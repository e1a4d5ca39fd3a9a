/*
 * Static constructors for IntList values and builders. of picks the sequence class by array length
 * and clones arrays of two or more, so later writes to the caller's array do not reach the list.
 * The fixed-arity methods build single or multi sequences directly without any array checks.
 */
package app.core;

public final class IntArrayFactory {
    public static IntList.Builder newBuilder() {
        return new IntList.Builder(0);
    }

    /**
     * Capacities of 0 or 1 leave values as the builder's constructor set it; larger ones allocate
     * an array of exactly that size, e.g. 8 gives int[8].
     */
    public static IntList.Builder builderWithCapacity(int capacity) {
        IntList.Builder result = new IntList.Builder(0, 0);
        if (capacity > 1) {
            result.values = new int[capacity];
        }
        return result;
    }

    public static IntList of(int[] array) {
        java.util.Objects.requireNonNull(array, "Int array");
        switch (array.length) {
            case 0:
                // Every empty input maps to the one shared EmptyIntSequence instance, as empty()
                // does.
                return EmptyIntSequence.INSTANCE;
            case 1:
                return new SingleIntSequence(array[0]);
            default:
                return new MultiIntSequence(array.clone());
        }
    }

    public static IntList empty() {
        return EmptyIntSequence.INSTANCE;
    }

    public static IntList single(int element0) {
        return new SingleIntSequence(element0);
    }

    public static IntList pair(int element0, int element1) {
        return new MultiIntSequence(element0, element1);
    }

    public static IntList triple(int element0, int element1, int element2) {
        return new MultiIntSequence(element0, element1, element2);
    }

    /**
     * At least three values are required; extra may be empty, so concatenate(1, 2, 3, 4, 5) copies
     * the two extras after index 2 and yields [1, 2, 3, 4, 5].
     */
    public static IntList concatenate(int element0, int element1, int element2, int... extra) {
        java.util.Objects.requireNonNull(extra, "Int array");
        int[] extraValues = extra;

        int[] values = new int[extraValues.length + 3];
        values[0] = element0;
        values[1] = element1;
        values[2] = element2;

        System.arraycopy(extraValues, 0, values, 3, extraValues.length);

        return new MultiIntSequence(values);
    }

    /**
     * A null list throws NullPointerException from the size call.
     */
    public static boolean isEmpty(IntList list) {
        return list.size() == 0;
    }
}
