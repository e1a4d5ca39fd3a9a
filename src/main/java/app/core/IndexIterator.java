/*
 * Iterator that yields one zzat per index of the source's string a, each holding that index as
 * decimal text.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final zzat source;
    public int position = 0;

    public IndexIterator(zzat source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return position < source.a.length();
    }

    @Override
    public final Object next() {
        // For example, a length of 3 yields "0", "1" and "2", and the fourth call throws here.
        if (position >= source.a.length()) {
            throw new NoSuchElementException();
        }

        int previousPosition = position;
        // The position advances before the value is built, so the text returned is the old
        // position.
        position++;

        String string = String.valueOf(previousPosition);
        return new zzat(string);
    }
}
