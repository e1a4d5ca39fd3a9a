/*
 * Fork-join task for parallel work that can end early and that shares one result across its whole
 * task tree. compute keeps splitting its spliterator while the estimated size is above the target
 * size. At each split it forks one child and goes on with the other, until a piece cannot be split
 * or is small enough to run as a leaf. The root and all its descendants share one AtomicReference:
 * once it holds a non-null value, every task still looping stops. A task also stops when it, or
 * any ancestor reached through getCompleter, is canceled, and then it produces computeEmptyResult.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ParallelTask<P_IN, P_OUT, R, K extends ParallelTask<P_IN, P_OUT, R, K>>
  extends SplitTask<P_IN, P_OUT, R, K>
{
  public volatile boolean canceled;
  /**
   * The root creates this reference, and each child copies its parent's reference in the second
   * constructor, so the whole tree sees one slot.
   */
  public final AtomicReference<R> sharedResult;
  
  public ParallelTask(java9.util.stream.t<P_OUT> paramT, ListSpliterator<P_IN> paramListSpliterator)
  {
    super(paramT, paramListSpliterator);
    sharedResult = new AtomicReference<>(null);
  }
  
  public ParallelTask(K paramK, ListSpliterator<P_IN> paramListSpliterator)
  {
    super(paramK, paramListSpliterator);
    sharedResult = paramK.sharedResult;
  }
  
  public abstract R computeEmptyResult();
  
  @Override
  public void compute()
  {
    ListSpliterator localListSpliterator = spliterator;
    // A targetSize of 0 means not yet computed; it is then derived once from the root's size
    // estimate and stored for later splits.
    long l1 = localListSpliterator.estimateSize();
    long l2 = targetSize;
    if (l2 == 0L)
    {
      l2 = SplitTask.suggestTargetSize(l1);
      targetSize = l2;
    }
    AtomicReference<R> localAtomicReference = sharedResult;
    // alternates which child keeps being split here and which one is forked
    int i = 0;
    ParallelTask localTask = this;
    Object localObject;
    while (true)
    {
      // A non-null shared value means some task has already produced the final answer, so this
      // task stops without further work.
      localObject = localAtomicReference.get();
      if (localObject != null) {
        break;
      }
      // If this task is not canceled itself, the loop walks up the completer chain and stops at
      // the first canceled ancestor or at the root.
      boolean bool = localTask.canceled;
      if (!bool)
      {
        CountedTask localCountedTask = localTask.getCompleter();
        while (true)
        {
          ParallelTask localParent = (ParallelTask)localCountedTask;
          if ((bool) || (localParent == null)) {
            break;
          }
          bool = localParent.canceled;
          localCountedTask = localParent.getCompleter();
        }
      }
      if (bool)
      {
        localObject = localTask.computeEmptyResult();
        break;
      }
      // Splitting stops when the estimate is at or below the target, or when trySplitOff returns
      // null; the task then runs doLeaf on what remains.
      if (l1 > l2)
      {
        ListSpliterator localSplit = localListSpliterator.trySplitOff();
        if (localSplit != null)
        {
          ParallelTask localLeft = (ParallelTask)localTask.makeChild(localSplit);
          localTask.leftChild = localLeft;
          ParallelTask localRight = (ParallelTask)localTask.makeChild(localListSpliterator);
          localTask.rightChild = localRight;
          // With a pending count of 1, the parent completes only after both children have called
          // tryComplete.
          localTask.setPendingCount(1);
          ParallelTask localForked;
          // i toggles after each split. On the first split the task goes on with the right child
          // and forks the left; on the second split it goes on with the left child and forks the
          // right.
          if (i != 0)
          {
            // The left child owns the split-off piece, so the local spliterator must switch to it
            // before the size is estimated again.
            localListSpliterator = localSplit;
            localTask = localLeft;
            localForked = localRight;
          }
          else
          {
            localTask = localRight;
            localForked = localLeft;
          }
          i ^= 1;
          localForked.fork();
          l1 = localListSpliterator.estimateSize();
          continue;
        }
      }
      localObject = localTask.doLeaf();
      break;
    }
    // The result goes to whichever task the loop ended on, and tryComplete then moves completion
    // up toward the root.
    localTask.setLocalResult(localObject);
    localTask.tryComplete();
  }
  
  /**
   * The root reads the shared slot, and an empty slot yields computeEmptyResult(); any other task
   * returns its own localResult.
   */
  public R getLocalResult()
  {
    if (isRoot())
    {
      R localObject = sharedResult.get();
      if (localObject == null) {
        localObject = computeEmptyResult();
      }
      return localObject;
    }
    return localResult;
  }
  
  @Override
  public R getRawResult()
  {
    return getLocalResult();
  }
  
  public void cancel()
  {
    canceled = true;
  }
  
  /**
   * Walks from this task up to the root. At each ancestor where the path came up through the left
   * child, it cancels that ancestor's right child. Left siblings are never canceled.
   */
  public final void propagateCancel()
  {
    ParallelTask localObject2 = (ParallelTask)getCompleter();
    ParallelTask localObject1 = this;
    while (localObject2 != null)
    {
      if (localObject2.leftChild == localObject1)
      {
        ParallelTask localParallelTask = (ParallelTask)localObject2.rightChild;
        if (!localParallelTask.canceled) {
          localParallelTask.cancel();
        }
      }
      localObject1 = localObject2;
      localObject2 = (ParallelTask)localObject2.getCompleter();
    }
  }
  
  @Override
  public final void setLocalResult(R paramR)
  {
    // Only the root publishes to the shared slot, and only a non-null value. The CAS loop retries
    // while the slot is still null, so the first non-null value written wins and later values are
    // ignored.
    if (isRoot())
    {
      if (paramR != null)
      {
        AtomicReference<R> localAtomicReference;
        do
        {
          localAtomicReference = sharedResult;
          if (localAtomicReference.compareAndSet(null, paramR)) {
            break;
          }
        } while (localAtomicReference.get() == null);
      }
    }
    else {
      localResult = paramR;
    }
  }
  
  /**
   * Any task can call this. It uses the same first-writer-wins CAS loop on the shared slot,
   * without the root or null checks of setLocalResult.
   */
  public final void setResultOnce(R paramR)
  {
    AtomicReference<R> localAtomicReference;
    do
    {
      localAtomicReference = sharedResult;
      if (localAtomicReference.compareAndSet(null, paramR)) {
        return;
      }
    } while (localAtomicReference.get() == null);
  }
}
