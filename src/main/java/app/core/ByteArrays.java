package app.core;

/** Range forms of equals and hashCode over byte arrays, as ByteSlice compares and hashes its [start, end) window. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static boolean equals(byte[] a, int aFrom, int aTo, byte[] b, int bFrom, int bTo) {
        int length = aTo - aFrom;
        if (length != bTo - bFrom) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a[aFrom + i] != b[bFrom + i]) {
                return false;
            }
        }
        return true;
    }

    public static int hashCode(byte[] a, int from, int to) {
        int result = 1;
        for (int i = from; i < to; i++) {
            result = 31 * result + a[i];
        }
        return result;
    }
}
