/*
 * Iterates the collection in the source's a field, which is read once in the constructor, and
 * casts each element to String; removal is unsupported.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzmq;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator iterator;

    public StringIterator(zzmq source) {
        this.iterator = source.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a String fails here with ClassCastException.
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
