/*
 * Implements an okio Sink that consumes and discards everything written; flush and close do
 * nothing, and it never times out.
 */
package app.core;

import java.io.EOFException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

// Любая запись - уходит в ноль (дроп)
public final class NullSink implements Sink {

    @Override
    public void write(Buffer source, long byteCount) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        // skip removes the bytes from source; asking for more than it holds throws EOFException.
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
    }
}
