/*
 * Base for read-only zziw iterators: next returns whatever zza yields, and remove always throws
 * UnsupportedOperationException.
 */
package app.core;

import com.google.android.gms.internal.measurement.zziw;

public abstract class NonRemovableIterator implements zziw {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return zza();
    }
}
