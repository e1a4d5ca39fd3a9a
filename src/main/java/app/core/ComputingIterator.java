/*
 * Produces elements lazily: hasNext asks the subclass's computeNext for one value and caches it,
 * and next hands that value out and clears the cache. computeNext ends the sequence by setting
 * state to 3.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

import org.jspecify.annotations.NullMarked;

@NullMarked
public abstract class ComputingIterator implements Iterator {

    // 1 = next value ready, 2 = not computed yet, 3 = no more values, 4 = computing or failed
    public int state = 2;
    @CheckForNull
    public Object nextValue;

    @CheckForNull
    public abstract String computeNext();

    @Override
    public final boolean hasNext() {
        // state is set to 4 before computeNext runs, so a reentrant call, or any call after
        // computeNext threw, lands here.
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        switch (this.state - 1) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                this.nextValue = computeNext();
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Going back to state 2 makes the next hasNext compute again; nulling nextValue drops the
        // iterator's reference to the returned object.
        this.state = 2;
        Object result = this.nextValue;
        this.nextValue = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
