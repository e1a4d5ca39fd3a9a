/*
 * Holds one LongCounter, created lazily on the first getInstance call; synchronization stops
 * concurrent first calls from creating two.
 */
package app.core;

public final class LongCounter extends TypedBase<Long> {
    public static LongCounter instance;

    private LongCounter() {
    }

    public static synchronized LongCounter getInstance() {
        if (LongCounter.instance == null) {
            LongCounter.instance = new LongCounter();
        }
        return LongCounter.instance;
    }
}
