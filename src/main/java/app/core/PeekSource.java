/*
 * Reads ahead in an upstream BufferedSource without consuming it. Each read asks upstream to
 * buffer one byte past what was already peeked, then copies from the shared buffer starting at
 * that offset. The captured head segment and its position act as a guard: any consumption from
 * upstream moves them, and later reads then fail.
 */
package app.core;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Source;
import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class PeekSource implements Source {
    public final Buffer buffer;
    public boolean closed;
    public Segment head;
    public int headPos;
    /**
     * Bytes already handed out by this peek, counted from the start of the upstream buffer.
     */
    public long position;
    public final BufferedSource upstream;

    public PeekSource(BufferedSource upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        this.upstream = upstream;
        Buffer buffer = upstream.getBuffer();
        this.buffer = buffer;
        Segment segment = buffer.head;
        this.head = segment;
        // This is -1 when the upstream buffer is empty; head and position are then captured after
        // the first successful request.
        this.headPos = segment != null ? segment.pos : -1;
    }

    @Override
    public void close() {
        // Only marks this peek closed; the upstream source stays open.
        this.closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Long.valueOf(byteCount)).toString());
        }
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Reading from upstream moves its head segment, which makes this peek stale.
        Segment segment = this.head;
        if ((segment != null && segment != this.buffer.head) || (segment != null && this.headPos != this.buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used".toString());
        }
        if (byteCount == 0) {
            return 0L;
        }
        // Asks upstream to hold at least one byte beyond what was already peeked; false means
        // upstream is exhausted, which is reported as -1.
        if (!this.upstream.request(this.position + 1)) {
            return -1L;
        }
        if (this.head == null && this.buffer.head != null) {
            this.head = this.buffer.head;
            this.headPos = this.buffer.head.pos;
        }
        // For example, if the buffer holds 10 bytes, position is 4 and byteCount is 8, the read
        // copies min(8, 6) = 6 bytes from offset 4 and position becomes 10.
        long bytesToCopy = Math.min(byteCount, this.buffer.size() - this.position);
        this.buffer.copyTo(sink, this.position, bytesToCopy);
        this.position += bytesToCopy;
        return bytesToCopy;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }
}
