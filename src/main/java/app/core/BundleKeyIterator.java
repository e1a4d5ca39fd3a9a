/*
 * Read-only Iterator over the key set of zzauVar.a that casts each key to String; hasNext and next
 * delegate, and remove always throws UnsupportedOperationException.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzau;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final Iterator keys;

    @Override // java.util.Iterator
    public final String next() {
        // Throws ClassCastException if a key is not a String.
        return (String) this.keys.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    public BundleKeyIterator(zzau zzauVar) {
        this.keys = zzauVar.a.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }
}
