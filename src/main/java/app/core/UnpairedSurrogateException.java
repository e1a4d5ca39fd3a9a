package app.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        // i and i2 are formatted into the unpaired-surrogate message.
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
