/*
 * Passes the superclass a copy of the first 25 bytes, zero-padded when the input is shorter, while
 * bytes() returns the original full array.
 */
package app.core;

import java.util.Arrays;

public final class TruncatedByteArray extends HashedByteArray {

    private static final int MAX_ARRAY_LENGTH = 25;
    public final byte[] data;

    public TruncatedByteArray(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0 , MAX_ARRAY_LENGTH));
        data = bytes;
    }

    @Override
    public final byte[] bytes() {
        return data;
    }
}
