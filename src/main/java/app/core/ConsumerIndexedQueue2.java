/*
 * Abstract concurrent queue layer that owns the consumer index and leaves every offer, poll, peek,
 * drain and fill operation to subclasses. The index lives in a volatile long that is changed only
 * through a static AtomicLongFieldUpdater. Subclasses advance it with casConsumerIndex and read it
 * with lvConsumerIndex, which is a volatile load.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ConsumerIndexedQueue2<E> extends AbstractConcurrentQueue<E> {
   /**
    * The updater is bound by reflection to the field named consumerIndex, so renaming that field
    * or making it non-volatile makes class initialisation fail.
    */
   private static final AtomicLongFieldUpdater<ConsumerIndexedQueue2> C_INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ConsumerIndexedQueue2.class, "consumerIndex");
   private volatile long consumerIndex;

   public ConsumerIndexedQueue2(int size) {
      super(size);
   }

   @Override
   public abstract boolean offer(Object element);

   @Override
   public abstract boolean relaxedOffer(Object element);

   @Override
   public abstract Object poll();

   @Override
   public abstract Object relaxedPoll();

   @Override
   public abstract Object peek();

   @Override
   public abstract Object relaxedPeek();

   @Override
   public abstract int drain(MessagePassingQueue.Consumer2<E> consumer);

   @Override
   public abstract int fill(MessagePassingQueue.Supplier2<E> supplier);

   @Override
   public abstract int drain(MessagePassingQueue.Consumer2<E> consumer, int limit);

   @Override
   public abstract int fill(MessagePassingQueue.Supplier2<E> supplier, int limit);

   @Override
   public abstract void drain(MessagePassingQueue.Consumer2<E> consumer, MessagePassingQueue.WaitStrategy waitStrategy, MessagePassingQueue.ExitCondition exitCondition);

   @Override
   public abstract void fill(MessagePassingQueue.Supplier2<E> supplier, MessagePassingQueue.WaitStrategy waitStrategy, MessagePassingQueue.ExitCondition exitCondition);

   /**
    * Returns true only if the index still equalled expect and now holds newValue; false means the
    * index no longer held expect.
    */
   public final boolean casConsumerIndex(long expect, long newValue) {
      return C_INDEX_UPDATER.compareAndSet(this, expect, newValue);
   }

   @Override
   public final long lvConsumerIndex() {
      return this.consumerIndex;
   }
}
