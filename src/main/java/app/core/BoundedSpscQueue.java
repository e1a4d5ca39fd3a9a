/*
 * Configures BoundedQueue6 as a bounded queue whose one-argument constructor derives a starting
 * buffer size from the capacity, while the overrides answer space and sizing queries from the
 * parent's maxQueueCapacity.
 */
package app.core;

public final class BoundedSpscQueue<E> extends BoundedQueue6<E> {
  public BoundedSpscQueue(int capacity) {
    // The starting size is capacity/8 passed through PowerOfTwo and then clamped into 2..1024.
    super(
        Math.max(2, Math.min(1024, PowerOfTwo.roundToPowerOfTwo(capacity / 8))),
        capacity
    );
  }
  @Override
  public long availableInQueue(long pIndex, long cIndex) {
    // Free slots are the limit minus the producer-consumer gap, e.g. limit 64 with indices 40 and
    // 10 leaves 34.
    return maxQueueCapacity - (pIndex - cIndex);
  }
  @Override
  public int capacity() {
    return (int) (maxQueueCapacity / 2);
  }
  @Override
  public long getCurrentBufferCapacity(long mask) {
    return mask;
  }
  @Override
  public int getNextBufferSize(E[] buffer) {
    return ArrayUtils.length(buffer);
  }
  public BoundedSpscQueue(int initialCapacity, int capacity) {
    super(initialCapacity, capacity);
  }
}
