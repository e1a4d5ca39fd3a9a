package app.core;

public final class EncodingException2 extends IllegalArgumentException {
    public EncodingException2(int i, int i2) {
        // i and i2 are formatted into the unpaired-surrogate message.
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
