/*
 * Holds an immutable pair of ints, a value and a checksum, compared by both fields together.
 */
package app.core;

public class ValueChecksumPair {

    public final int value;
    public final int checksum;

    public ValueChecksumPair(final int value, final int checksum) {
        this.value = value;
        this.checksum = checksum;
    }

    public final int getValue() {
        return value;
    }

    public final int getChecksumPortion() {
        return checksum;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
        // instanceof rejects null and other types, and accepts subclasses.
        if (!(paramObject instanceof ValueChecksumPair))
            return false;
        return (this.value == ((ValueChecksumPair) paramObject).value) && (this.checksum == ((ValueChecksumPair) paramObject).checksum);
    }

    @Override
    public final int hashCode()
    {
        // XOR of both fields: (5, 3) gives 6, and so does (3, 5), so swapped pairs collide while
        // equal pairs always match.
        return this.value ^ this.checksum;
    }

    @Override
    public final String toString() {
        return value + "(" + checksum + ')';
    }
}
