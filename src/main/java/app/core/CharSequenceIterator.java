/*
 * Iterates over source.a one index at a time, yielding for each index a new zzat built from the
 * single character at that index.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {

    public int position = 0;
    public final zzat source;

    public CharSequenceIterator(zzat source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.a.length();
    }

    @Override
    public final Object next() {
        int i = this.position;
        zzat source = this.source;
        if (i < source.a.length()) {
            this.position = i + 1;
            // position advances only when an element is returned, so an exhausted iterator keeps
            // throwing NoSuchElementException.
            return new zzat(String.valueOf(source.a.charAt(i)));
        }
        throw new NoSuchElementException();
    }
}
