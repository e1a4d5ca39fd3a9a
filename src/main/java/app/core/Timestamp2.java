package app.core;

public abstract class Timestamp2 implements Comparable<Timestamp2> {

    public abstract long nanoTimestamp();


   
    /**
     * Returns the difference between this instant and the given instant in nanoseconds.
     *  If the specified given is bigger than current, then the result will be the diff from 0 equivalent to minus.
     * @param given the instant to compare it with
     * @return the difference in nanoseconds, if `given` is after this instant, then the value will be negative otherwise
     * positive or zero
     */
    public long diff(Timestamp2 given) {
        // Plain subtraction: 5 minus 8 gives -3, meaning given is later.
        return nanoTimestamp() - given.nanoTimestamp();
    }

    /**
     * Returns the nanosecond timestamp of the later of this and the given timestamp.
     * @see Timestamp2#nanoTimestamp()
     */
    public long laterDateNanosTimestampByDiff(Timestamp2 given) {
        // A null given, or an equal one, yields this timestamp.
        if (given != null && compareTo(given) < 0) {
            return given.nanoTimestamp();
        }
        return nanoTimestamp();
    }

    /**
     * @return true when this timespec is after the given one
     * otherwise false
     */
    public final boolean isAfter(Timestamp2 given) {
        // Equal timestamps give false for both isAfter and isBefore.
        return diff(given) > 0;
    }

    /**
     * @return true when this timespec is before the given one otherwise false
     */
    public final boolean isBefore(Timestamp2 given) {
        return diff(given) < 0;
    }

    @Override
    public int compareTo(Timestamp2 other) {
        // Orders by raw nanosecond value.
        return ((Long) nanoTimestamp()).compareTo(other.nanoTimestamp());
    }
}
