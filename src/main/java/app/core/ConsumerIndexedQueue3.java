/*
 * Adds the consumer index to a queue base and leaves all queue operations to subclasses. The index
 * can be read plainly, read as a volatile, or written with an ordered store, all through Unsafe at
 * the field offset computed once in C_INDEX_OFFSET.
 */
package app.core;

public abstract class ConsumerIndexedQueue3<E> extends IndexedQueueBase<E> {
   private static final long C_INDEX_OFFSET = UnsafeAccess.fieldOffset(ConsumerIndexedQueue3.class, "consumerIndex");
   private volatile long consumerIndex;

   public ConsumerIndexedQueue3(int capacity) {
      super(capacity);
   }

   @Override
   public abstract int drain(Consumer2 consumer);

   @Override
   public abstract int drain(Consumer2 consumer, int limit);

   @Override
   public abstract void drain(Consumer2 consumer, WaitStrategy wait, ExitCondition exit);

   @Override
   public abstract int fill(Supplier2 supplier);

   @Override
   public abstract int fill(Supplier2 supplier, int limit);

   @Override
   public abstract void fill(Supplier2 supplier, WaitStrategy wait, ExitCondition exit);

   @Override
   public abstract boolean offer(Object element);

   @Override
   public abstract Object peek();

   @Override
   public abstract Object poll();

   @Override
   public abstract boolean relaxedOffer(Object element);

   @Override
   public abstract Object relaxedPeek();

   @Override
   public abstract Object relaxedPoll();

   /**
    * Plain read without volatile semantics: cheaper, but another thread's latest store may not be
    * visible.
    */
   protected final long lpConsumerIndex() {
      return UnsafeAccess.UNSAFE.getLong(this, C_INDEX_OFFSET);
   }

   @Override
   public final long lvConsumerIndex() {
      return this.consumerIndex;
   }

   /**
    * Ordered store: earlier writes become visible before the new index, without the full fence of
    * a volatile write.
    */
   protected final void soConsumerIndex(long index) {
      UnsafeAccess.UNSAFE.putOrderedLong(this, C_INDEX_OFFSET, index);
   }
}
