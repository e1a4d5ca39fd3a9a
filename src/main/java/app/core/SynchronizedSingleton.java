/*
 * Creates a single shared instance on the first getInstance call. The synchronized method stops
 * two threads from both seeing null and each creating one.
 */
package app.core;

public final class SynchronizedSingleton {

    public static SynchronizedSingleton instance;

    private SynchronizedSingleton() {}

    public static synchronized SynchronizedSingleton getInstance() {
        if (instance == null) {
            instance = new SynchronizedSingleton();
        }
        return instance;
    }
}
