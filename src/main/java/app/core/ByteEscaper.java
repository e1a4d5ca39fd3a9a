/*
 * Turns a byte string into printable text with C-style escapes: quotes, backslash and the named
 * control characters get two-character escapes, bytes 32 to 126 are copied as characters, and
 * every other byte becomes a backslash plus three octal digits. The class also holds a small
 * ordinal-to-number mapping and two static fields.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjb;

public final class ByteEscaper {

    public static long sessionTimeoutMillis = 180000;
    public static ServiceGraph logger;

    /**
     * Maps 0 through 5 to 1 through 6; any other input, negative ones included, falls back to 1,
     * the same result as 0.
     */
    public static int fromOrdinal(int n) {
        switch (n) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 1;
        }
    }

    public static String escapeBytes(zzjb byteString) {
        // zzd() serves as both the starting capacity and the loop bound, and zza(i) supplies the
        // byte at each index, so output with no escapes exactly fills the initial capacity.
        StringBuilder builder = new StringBuilder(byteString.zzd());
        for (int i = 0; i < byteString.zzd(); i++) {
            byte b = byteString.zza(i);
            switch (b) {
                case (byte) '\"':
                    builder.append("\\\"");
                    break;
                case (byte) '\'':
                    builder.append("\\'");
                    break;
                case (byte) '\\':
                    builder.append("\\\\");
                    break;
                case (byte) '\b':
                    builder.append("\\b");
                    break;
                case (byte) '\f':
                    builder.append("\\f");
                    break;
                case (byte) '\n':
                    builder.append("\\n");
                    break;
                case (byte) '\r':
                    builder.append("\\r");
                    break;
                case (byte) '\t':
                    builder.append("\\t");
                    break;
                case (byte) 11:
                    builder.append("\\v");
                    break;
                case (byte) 7:
                    builder.append("\\a");
                    break;
                default:
                    // non-printable bytes are written as three octal digits
                    if (b < 32 || b > 126) {
                        builder.append('\\');
                        builder.append(
                                (char) (((b >>> 6) & 3) + 48));
                        builder.append((char) (((b >>> 3) & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                        break;
                    }
                    builder.append((char) b);
                    break;
            }
        }
        return builder.toString();
    }
}
