/*
 * Immutable record of heap and native memory use at a given moment; the two-argument constructor
 * stores -1 for native memory instead of a measured value.
 */
package app.core;

public final class MemorySnapshot {
    public final long timestampMillis;

    public final long usedHeapMemory;

    /**
     * Holds -1 when the object was built with the two-argument constructor, so readers must treat
     * a negative value as not supplied.
     */
    public final long usedNativeMemory;

    public MemorySnapshot(long timestampMillis, long usedHeapMemory) {
        this(timestampMillis, usedHeapMemory, -1);
    }

    public MemorySnapshot(long timestampMillis, long usedHeapMemory, long usedNativeMemory) {
        this.timestampMillis = timestampMillis;
        this.usedHeapMemory = usedHeapMemory;
        this.usedNativeMemory = usedNativeMemory;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public long getUsedHeapMemory() {
        return usedHeapMemory;
    }

    public long getUsedNativeMemory() {
        return usedNativeMemory;
    }
}
