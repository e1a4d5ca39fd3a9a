/*
 * Supplies direct byte buffers of one fixed size to the object pool, which is given the pool size.
 * New buffers come from allocate, and reset clears a returned buffer.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class DirectBufferPool extends ObjectPool {
    public final int bufferSize;

    public DirectBufferPool(int poolSize, int bufferSize) {
        super(poolSize);
        this.bufferSize = bufferSize;
    }

    @Override
    public Object allocate() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(this.bufferSize);
        Intrinsics.checkNotNullExpressionValue(buffer, "allocateDirect(bufferSize)");
        return buffer;
    }

    @Override
    public void reset(Object o) {
        ByteBuffer buffer = (ByteBuffer) o;
        Intrinsics.checkNotNullParameter(buffer, "o");
        ((Buffer) buffer).clear();
    }
}
