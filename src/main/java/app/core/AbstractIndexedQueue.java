/*
 * Abstract queue base that passes its int argument unchanged to the ProducerIndexedQueue2
 * constructor and redeclares the queue operations as abstract. Subclasses must therefore provide
 * their own offer, poll and peek, the relaxed variants of each, the bulk drain and fill overloads,
 * and the consumer index read.
 */
package app.core;

public abstract class AbstractIndexedQueue<E>
  extends ProducerIndexedQueue2<E>
{
  public AbstractIndexedQueue(int paramInt)
  {
    super(paramInt);
  }
  
  @Override
  public abstract int drain(MessagePassingQueue.Consumer paramConsumer);
  
  @Override
  public abstract int drain(MessagePassingQueue.Consumer paramConsumer, int paramInt);
  
  /**
   * Unlike the counted overloads, the drain and fill forms that take a wait strategy and an exit
   * condition return nothing.
   */
  @Override
  public abstract void drain(MessagePassingQueue.Consumer paramConsumer, MessagePassingQueue.WaitStrategy paramWaitStrategy, MessagePassingQueue.ExitCondition paramExitCondition);
  
  @Override
  public abstract int fill(MessagePassingQueue.Supplier paramSupplier);
  
  @Override
  public abstract int fill(MessagePassingQueue.Supplier paramSupplier, int paramInt);
  
  @Override
  public abstract void fill(MessagePassingQueue.Supplier paramSupplier, MessagePassingQueue.WaitStrategy paramWaitStrategy, MessagePassingQueue.ExitCondition paramExitCondition);
  
  @Override
  public abstract long lvConsumerIndex();
  
  @Override
  public abstract boolean offer(Object paramObject);
  
  @Override
  public abstract Object peek();
  
  @Override
  public abstract Object poll();
  
  @Override
  public abstract boolean relaxedOffer(Object paramObject);
  
  @Override
  public abstract Object relaxedPeek();
  
  @Override
  public abstract Object relaxedPoll();
}
