/*
 * Growable array of future listeners that starts with two entries and counts how many of them are
 * progressive. add appends and doubles the capacity when the array is full. remove deletes the
 * first identical entry by shifting later entries left. listeners() returns the backing array
 * itself, so callers must read only the first size() slots; the slots after them are null.
 */
package app.core;


import io.netty.util.concurrent.FutureListener;
import io.netty.util.concurrent.GenericProgressiveFutureListener;
import io.netty.util.concurrent.Future;

import java.util.Arrays;

public final class FutureListenerList {

    private FutureListener<? extends Future<?>>[] listeners;
    private int size;
    private int progressiveSize; //the number of progressive listeners

    public FutureListenerList(FutureListener<? extends Future<?>> firstListener,
              FutureListener<? extends Future<?>> secondListener) {
        listeners = new FutureListener[2];
        listeners[0] = firstListener;
        listeners[1] = secondListener;
        size = 2;
        if (firstListener instanceof GenericProgressiveFutureListener) {
            progressiveSize ++;
        }
        if (secondListener instanceof GenericProgressiveFutureListener) {
            progressiveSize ++;
        }
    }

    public void add(FutureListener<? extends Future<?>> l) {
        FutureListener<? extends Future<?>>[] listeners = this.listeners;
        final int size = this.size;
        if (size == listeners.length) {
            // Doubles the capacity, so a full array of 2 grows to 4, then to 8. copyOf fills the
            // new slots with null.
            this.listeners = listeners = Arrays.copyOf(listeners, size << 1);
        }
        listeners[size] = l;
        this.size = size + 1;

        if (l instanceof GenericProgressiveFutureListener) {
            progressiveSize ++;
        }
    }

    public FutureListener<? extends Future<?>>[] listeners() {
        return listeners;
    }

    public int progressiveSize() {
        return progressiveSize;
    }

    public void remove(FutureListener<? extends Future<?>> l) {
        final FutureListener<? extends Future<?>>[] listeners = this.listeners;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Compares by identity, not equals. Only the first occurrence is removed, and an
            // absent listener leaves everything unchanged.
            if (listeners[i] == l) {
                int listenersToMove = size - i - 1;
                if (listenersToMove > 0) {
                    System.arraycopy(listeners, i + 1, listeners, i, listenersToMove);
                }
                // Example: with size 3, removing index 0 shifts two entries left and nulls slot 2,
                // so no reference remains past size.
                listeners[-- size] = null;
                this.size = size;

                if (l instanceof GenericProgressiveFutureListener) {
                    progressiveSize --;
                }
                return;
            }
        }
    }

    public int size() {
        return size;
    }
}
