/*
 * Fills a shared byte buffer from an input stream, keeping the write position in a one-element
 * array so that successive callbacks append after each other.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ByteArrayStreamReader implements StreamLoader.StreamReaderCallback {
    public final byte[] buffer;
    public final int[] readOffset;

    public ByteArrayStreamReader(byte[] buffer, int[] readOffset) {
        this.buffer = buffer;
        this.readOffset = readOffset;
    }

    @Override
    public void read(InputStream inputStream, int i) throws IOException {
        try {
            int total = 0;
            while (total < i) {
                // read may return fewer bytes than requested, so the loop asks again for the
                // remainder; a negative count means end of stream and stops early.
                int n = inputStream.read(this.buffer, this.readOffset[0] + total, i - total);
                if (n < 0) {
                    break;
                }
                total += n;
            }
            int[] offset = this.readOffset;
            // The offset advances by the bytes actually read: from 10, with i = 100 and a stream
            // that yields 60 and then ends, it becomes 70.
            offset[0] = offset[0] + total;
        } finally {
            // The stream is closed even when read throws, so the callback owns the stream once it
            // is handed over.
            inputStream.close();
        }
    }
}
