/*
 * Hands out the bytes of a zzjb one at a time through zza(), by index from 0 up to a length read
 * once at construction.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjb;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends NonRemovableIterator {
    public final zzjb bytes;
    public int position = 0;
    public final int size;

    public ByteStringIterator(zzjb bytes) {
        this.bytes = bytes;
        // Read once, so hasNext and zza test against this copy rather than asking the source
        // again.
        this.size = bytes.zzd();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte zza() {
        int current = this.position;
        if (current < this.size) {
            this.position = current + 1;
            return this.bytes.a(current);
        }
        throw new NoSuchElementException();
    }
}
