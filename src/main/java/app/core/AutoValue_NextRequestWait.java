package app.core;

/**
 * The value class behind NextRequestWait (what AutoValue generates for it): holds the wait in
 * milliseconds, with value equality.
 */
final class AutoValue_NextRequestWait extends NextRequestWait {
    private final long nextRequestWaitMillis;

    AutoValue_NextRequestWait(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "NextRequestWait{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NextRequestWait && ((NextRequestWait) o).getNextRequestWaitMillis() == nextRequestWaitMillis;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ Long.hashCode(nextRequestWaitMillis);
    }
}
