/*
 * Holds an indexed pair whose values must each lie in 0..10, so major 11 or minor -1 throws
 * FormatException before any field is set.
 */
package app.core;

import com.google.zxing.FormatException;

public final class RangedPair extends IndexedBase {

    public final int major;
    public final int minor;

    public RangedPair(int index, int major, int minor) throws FormatException {
        super(index);
        // Both values must lie within 0..10
        if (major < 0 || major > 10 || minor < 0 || minor > 10) {
            throw FormatException.getFormatInstance();
        }
        this.major = major;
        this.minor = minor;
    }
}
