/*
 * Converts between the Kotlin-style Random and java.util.Random, unwrapping an existing adapter
 * instead of nesting a new one, and builds doubles from split random bits.
 */
package app.core;

public final class RandomKt {
    public static final java.util.Random asJavaRandom(Random random) {
        java.util.Random defaultRandom;
        Intrinsics.checkNotNullParameter(random, "<this>");
        ImplRandom implRandom = null;
        if (random instanceof ImplRandom) {
            implRandom = (ImplRandom) random;
        }
        // An ImplRandom whose getImpl is non-null returns that object; anything else is wrapped in
        // a new RandomAdapter.
        if (implRandom == null || (defaultRandom = implRandom.getImpl()) == null) {
            defaultRandom = new RandomAdapter(random);
        }
        return defaultRandom;
    }

    public static final Random asKotlinRandom(java.util.Random richRandom) {
        Intrinsics.checkNotNullParameter(richRandom, "<this>");
        RandomAdapter randomAdapter = null;
        if (richRandom instanceof RandomAdapter) {
            randomAdapter = (RandomAdapter) richRandom;
        }
        Random impl = randomAdapter == null ? null : randomAdapter.getImpl();
        // In the same way, a RandomAdapter with a non-null getImpl hands back its inner Random.
        return impl == null ? new KotlinRandomWrapper(richRandom) : impl;
    }

    public static final double doubleFromParts(int hi26, int lo27) {
        // Joins 26 high bits and 27 low bits into a 53-bit value and divides by 2^53. For example,
        // hi26 = 1 and lo27 = 0 give 2^27 / 2^53 = 2^-26.
        return ((((long) hi26) << 27) + lo27) / (double) (1L << 53);
    }
}
