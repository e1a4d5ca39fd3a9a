/*
 * Read-only window of size elements, starting at offset inside another zzag list, that shares the
 * other list's backing storage. get checks the index against the window's size and then reads the
 * delegate at the index shifted by offset. subList checks its range against the window, then asks
 * the delegate for the same range with both ends shifted.
 */
package app.core;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

import javax.annotation.CheckForNull;

public final class ImmutableListSlice extends zzag {
    public final zzag delegate;
    public final transient int offset;
    public final transient int size;

    public ImmutableListSlice(zzag delegate, int offset, int size) {
        super();
        this.delegate = delegate;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int b() {
        return this.delegate.c() + this.offset + this.size;
    }

    @Override
    public final int c() {
        return this.delegate.c() + this.offset;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] e() {
        return this.delegate.e();
    }

    @Override
    public final Object get(int index) {
        zzs.zza(index, this.size, "index");
        // With offset 3 and size 2, get(1) reads delegate index 4.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final zzag subList(int fromIndex, int toIndex) {
        zzs.zzc(fromIndex, toIndex, this.size);
        int offset = this.offset;
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }
}
