/*
 * Keeps a public queue capped at twenty items; offer silently drops any item once twenty are held.
 */
package app.core;

import java.util.Queue;

public abstract class BoundedQueue4<T extends QueueItem> {
   public final Queue<T> queue = QueueFactory4.createQueue(20);

   public void offer(T item) {
      if (this.queue.size() < 20) {
         this.queue.offer(item);
      }

   }
}
