/*
 * Lazily created single instance of a Float-typed TypedBase.
 */
package app.core;

public final class FloatSingleton extends TypedBase<Float> {
    public static FloatSingleton instance;

    private FloatSingleton() {
    }

    public static synchronized FloatSingleton getInstance() {
        FloatSingleton floatSingleton;
        // The static synchronized method and this block lock the same class monitor, so racing
        // first calls create one instance.
        synchronized (FloatSingleton.class) {
            if (instance == null) {
                instance = new FloatSingleton();
            }
            floatSingleton = instance;
        }
        return floatSingleton;
    }
}
