/*
 * Read-only ListIterator over the iterator obtained from source.a at a given start index, with
 * elements cast to String. Navigation and index queries forward to that iterator; add, set and
 * remove always throw UnsupportedOperationException.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzmq;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator delegate;

    public StringListIterator(zzmq source, int index) {
        this.delegate = source.a.listIterator(index);
    }

    @Override
    public final void add(Object element) {
        // The argument is cast first, so a non-String throws ClassCastException before the
        // unsupported-operation error; set behaves the same way.
        String value = (String) element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element in the underlying list fails here with ClassCastException.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        String value = (String) element;
        throw new UnsupportedOperationException();
    }
}
