package app.core;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A concurrent FIFO queue that can be drained into a list.
 *
 * @param <T> the type of elements held in this queue
 */
public final class DrainableQueue<T> {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    /**
     * Returns a new {@link ArrayList} containing all events currently in the queue
     * and clears the queue.
     *
     * @return an array list holding all events taken from the queue
     */
    public final ArrayList drain() {
        // ConcurrentLinkedQueue.size() walks the whole queue and is only an estimate under
        // concurrent adds. It sets the initial capacity only.
        final int size = queue.size();
        ArrayList arrayList = new ArrayList(size);
        try {
            Object element;
            while ((element = queue.poll()) != null) {
                arrayList.add(element);
            }
        } catch (Exception e) {
            e.toString();
        }
        return arrayList;
    }}
