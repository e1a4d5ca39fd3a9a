/*
 * Iterable of MemoryStats entries that also reports minimum and maximum usage as ints.
 */
package app.core;

public interface UsageRange extends Iterable<MemoryStats> {
    int minUsage();

    int maxUsage();
}
