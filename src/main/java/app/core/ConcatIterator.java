/*
 * Iterates over the first iterator and then the second, wrapping every element in a zzat. Elements
 * of the first must be Integers and are turned into their decimal string; elements of the second
 * must be Strings.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        if (!this.first.hasNext()) {
            return this.second.hasNext();
        }
        return true;
    }

    @Override
    public final Object next() {
        Iterator firstIterator = this.first;
        if (firstIterator.hasNext()) {
            return new zzat(((Integer) firstIterator.next()).toString());
        }
        Iterator secondIterator = this.second;
        if (secondIterator.hasNext()) {
            return new zzat((String) secondIterator.next());
        }
        // Reached only when both iterators are exhausted, the same case in which hasNext returns
        // false.
        throw new NoSuchElementException();
    }
}
