/*
 * Adapts an OutputStream to the Sink interface. write moves bytes out of the head segments of a
 * Buffer3, checking the timeout before each chunk, and shrinks the source as it goes. close and
 * flush go straight to the stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final Timeout2 timeout;

    public OutputStreamSink(OutputStream out, Timeout2 timeout) {
        Intrinsics.checkNotNullParameter(out, "out");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.out = out;
        this.timeout = timeout;
    }

    @Override // app.core.Sink
    public void close() throws IOException {
        this.out.close();
    }

    @Override // app.core.Sink
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override // app.core.Sink
    public Timeout2 timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }

    @Override // app.core.Sink
    public void write(Buffer3 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Rejects a byteCount that is negative or larger than the source holds, so the loop never
        // runs past the buffered data.
        IoChecks.checkOffsetAndCount(source.size(), 0L, byteCount);
        long remaining = byteCount;
        // Copies segment by segment, recycling each segment once it is drained.
        while (remaining > 0) {
            // Checked once per segment chunk, so a long write can stop between chunks but not in
            // the middle of one stream write.
            this.timeout.throwIfReached();
            Segment head = source.head;
            Intrinsics.checkNotNull(head);
            // Copies at most what is left in the head segment; for example with 10000 bytes
            // remaining and 8192 readable, 8192 are copied now and the rest on the next pass.
            int toCopy = (int) Math.min(remaining, head.limit - head.pos);
            this.out.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            long copied = toCopy;
            remaining -= copied;
            // The size is updated on each pass, so after an exception the source still correctly
            // reflects what remains unwritten.
            source.setSize$okio(source.size() - copied);
            // A segment is detached and recycled only once it is fully read; a partly read segment
            // stays at the head.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }
}
