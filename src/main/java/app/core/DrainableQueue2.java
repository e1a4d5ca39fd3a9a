/*
 * Abstract queue joining java.util.AbstractQueue with the JCTools MessagePassingQueue contract.
 * Every method here is abstract, so a subclass supplies offer, poll, peek, capacity and the
 * relaxed, drain and fill operations. AbstractQueue builds add, remove and element on top of
 * offer, poll and peek.
 */
package app.core;


import org.jctools.queues.MessagePassingQueue;
import java.util.AbstractQueue;

public abstract class DrainableQueue2<E> extends AbstractQueue<E> implements MessagePassingQueue<E> {
  @Override
  public abstract int capacity();

  @Override
  public abstract boolean relaxedOffer(E e);

  @Override
  public abstract E relaxedPoll();

  @Override
  public abstract E relaxedPeek();

  /**
   * Returns how many elements were handed to the consumer, at most limit.
   */
  @Override
  public abstract int drain(MessagePassingQueue.Consumer c, int limit);

  @Override
  public abstract int fill(MessagePassingQueue.Supplier s, int limit);

  @Override
  public abstract void drain(MessagePassingQueue.Consumer c, MessagePassingQueue.WaitStrategy wait,
      MessagePassingQueue.ExitCondition exit);

  @Override
  public abstract void fill(MessagePassingQueue.Supplier s, MessagePassingQueue.WaitStrategy wait,
      MessagePassingQueue.ExitCondition exit);

  @Override
  public abstract int drain(MessagePassingQueue.Consumer c);

  @Override
  public abstract int fill(MessagePassingQueue.Supplier s);

  @Override
  public abstract boolean offer(Object o);

  @Override
  public abstract E poll();

  @Override
  public abstract E peek();
}
