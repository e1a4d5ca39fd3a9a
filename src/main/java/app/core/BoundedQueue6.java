package app.core;

/**
 * Base class that validates and stores the maximum capacity of a bounded queue.
 *
 * @param <E> the contained element type
 */
public abstract class BoundedQueue6<E> extends BoundedQueueBase<E> {
    /**
     * The maximum queue capacity which takes into account that the buffer size will be rounded up
     * to the next power of 2.
     */
    protected final long                 maxQueueCapacity;

    /**
     * maxCapacity must be at least 4. The rounded initial capacity must also be strictly below the
     * rounded maximum. For example, capacity 5 and maxCapacity 10 round to 8 and 16 and pass;
     * capacity 9 and maxCapacity 16 both round to 16 and fail.
     */
    public BoundedQueue6(final int capacity, final int maxCapacity) {
        super(capacity);
        ArgumentChecks.checkGreaterThanOrEqual(maxCapacity, 4, "maxCapacity");
        ArgumentChecks.checkLessThan(MathUtils.roundToPowerOfTwo(capacity), MathUtils.roundToPowerOfTwo(maxCapacity), "initialCapacity");
        // This is a long so the shift cannot overflow int. For example, maxCapacity 10 rounds to
        // 16 and is stored as 32.
        this.maxQueueCapacity = (long) MathUtils.roundToPowerOfTwo(maxCapacity) << 1;
    }
}
