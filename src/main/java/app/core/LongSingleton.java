/*
 * Lazily created single instance of TypedBase<Long>. getInstance is synchronized, so concurrent
 * first calls produce only one instance.
 */
package app.core;

public final class LongSingleton extends TypedBase<Long> {
    public static LongSingleton instance;

    private LongSingleton() {
    }

    public static synchronized LongSingleton getInstance() {
        if (instance == null) {
            instance = new LongSingleton();
        }
        return instance;
    }
}
