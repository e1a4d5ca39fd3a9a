/*
 * Wraps a byte array as a slice whose equality and hash cover only the range from start() to
 * end().
 */
package app.core;

public class ByteSlice {
    public final byte[] bytes;

    public ByteSlice(byte[] bytes) {
        this.bytes = bytes;
    }

    public int end() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteSlice)) {
            return false;
        }
        ByteSlice otherSlice = (ByteSlice) other;
        return ByteArrays.equals(this.bytes, start(), end(), otherSlice.bytes, otherSlice.start(), otherSlice.end());
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashCode(this.bytes, start(), end());
    }

    public int length() {
        return end() - start();
    }

    /**
     * The slice here always starts at 0 and ends at the array length, so it covers the whole
     * array; start and end are overridable, while equals and hashCode are final and always use
     * them.
     */
    public int start() {
        return 0;
    }
}
