/*
 * Immutable record of one CPU reading, pairing the time it was taken in milliseconds with the
 * usage percentage at that moment.
 */
package app.core;

public final class CpuSample {
    public final long timestampMillis;
    public final double cpuUsagePercentage;

    public CpuSample(long timestampMillis, double cpuUsagePercentage) {
        this.timestampMillis = timestampMillis;
        this.cpuUsagePercentage = cpuUsagePercentage;
    }

    public double getCpuUsagePercentage() {
        return cpuUsagePercentage;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
