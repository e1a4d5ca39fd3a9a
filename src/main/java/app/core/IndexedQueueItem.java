/*
 * Lets Netty's DefaultPriorityQueue record each item's slot per queue; -1 means not queued.
 */
package app.core;

public interface IndexedQueueItem {
    int INDEX_NOT_IN_QUEUE = -1;


    int priorityQueueIndex(io.netty.util.internal.DefaultPriorityQueue<?> queue);


    void priorityQueueIndex(io.netty.util.internal.DefaultPriorityQueue<?> queue, int index);
}
