/*
 * Holds one lazily created FloatCounter, which getInstance builds on first use while holding the
 * class lock and returns on every later call.
 */
package app.core;

public final class FloatCounter extends TypedBase<Float> {
    public static FloatCounter instance;

    private FloatCounter() {
    }

    public static synchronized FloatCounter getInstance() {
        FloatCounter floatCounter;
        synchronized (FloatCounter.class) {
            if (instance == null) {
                instance = new FloatCounter();
            }
            floatCounter = instance;
        }
        return floatCounter;
    }
}
