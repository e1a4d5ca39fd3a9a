/*
 * Lazily creates a single shared instance on the first getInstance call; synchronization stops
 * concurrent first calls from creating two.
 */
package app.core;

public final class LongSingleton2 extends TypedBase<Long> {
    public static LongSingleton2 instance;

    private LongSingleton2() {
    }


    public static synchronized LongSingleton2 getInstance() {
        if (instance == null) {
            instance = new LongSingleton2();
        }
        return instance;
    }



}
