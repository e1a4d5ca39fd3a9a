/*
 * Wraps a byte array as a Glide Resource: get hands back the same array, getSize reports its
 * length in bytes, and recycle has an empty body, so nothing is released.
 */
package app.core;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] bytes) {
        this.data = Preconditions.checkNotNull(bytes);
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.data;
    }
}
