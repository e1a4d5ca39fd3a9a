/*
 * Adapts a java.util.Random, supplied by subclasses, to the Kotlin Random API by forwarding each
 * call to whatever getImpl returns.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public abstract class ImplRandom extends kotlin.random.Random {
    /**
     * Called on every draw, so a subclass decides whether one generator is reused or a different
     * one is returned each time.
     */
    public abstract Random getImpl();

    @Override
    public int nextBits(int i) {
        // Draws a full int and narrows it to i bits through kotlin.random.RandomKt.takeUpperBits.
        return kotlin.random.RandomKt.takeUpperBits(getImpl().nextInt(), i);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // A null array throws here before the delegate is used; otherwise the same array is filled
        // in place and returned.
        Intrinsics.checkNotNullParameter(array, "array");
        getImpl().nextBytes(array);
        return array;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }
}
