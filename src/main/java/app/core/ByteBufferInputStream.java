/*
 * Presents an ordered series of ByteBuffers as one InputStream. It reads array-backed buffers
 * through their backing array and other buffers through a stored memory address. The constructor
 * counts the buffers and loads the first. The read methods consume from the current buffer, and
 * advance moves on once its limit is reached, so bufferIndex reaching bufferCount marks the end of
 * the stream. The stream tracks its own position in currentPosition and leaves each buffer's
 * position as it was.
 */
package app.core;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An {@link InputStream} that reads from a sequence of {@link ByteBuffer}s.
 */
public final class ByteBufferInputStream extends InputStream {
    public final Iterator<ByteBuffer> buffers;
    /**
     * Counted once up front, then compared with bufferIndex to detect the end of the stream.
     */
    public int bufferCount;

    public int bufferIndex;
    public ByteBuffer currentBuffer;
    public int currentPosition;

    /**
     * Valid only when {@link #arrayBacked} is true.
     */
    public byte[] currentArray;
    public int arrayOffset;
    public long currentAddress;
    public boolean arrayBacked;

    /**
     * The Iterable is walked twice, once for the kept iterator and once to count, so it must give
     * the same buffers on each pass.
     */
    public ByteBufferInputStream(Iterable<ByteBuffer> data) {
        buffers = data.iterator();
        bufferCount = 0;
        for (ByteBuffer b : data) {
            bufferCount++;
        }
        // Starts at -1 so the first advanceBuffer lands on 0. With no buffers the count is 0 and
        // the index is reset to 0, so read returns -1 at once.
        bufferIndex = -1;

        if (!advanceBuffer()) {
            currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            currentPosition = bufferIndex = 0;
            currentAddress = 0;
        }
    }

    /**
     * Moves to the next buffer; returns false when no buffer is left.
     */
    public final boolean advanceBuffer() {
        bufferIndex++;
        if (!buffers.hasNext()) {
            return false;
        }
        currentBuffer = buffers.next();
        currentPosition = currentBuffer.position();
        if (currentBuffer.hasArray()) {
            arrayBacked = true;
            currentArray = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        } else {
            arrayBacked = false;
            currentAddress = MemoryUtil.addressOf(currentBuffer);
            currentArray = null;
        }
        return true;
    }

    /**
     * Switches buffers only on an exact match with the limit. For example, with 3 bytes left and
     * 10 requested, read(byte[]) moves 3 and lands on the limit.
     */
    public final void advance(int read) {
        currentPosition += read;
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public int read() throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        if (arrayBacked) {
            // The position is relative to the buffer, so arrayOffset is added to index the backing
            // array, and the & 0xFF mask maps the signed byte to 0..255.
            final int i = currentArray[currentPosition + arrayOffset] & 0xFF;
            advance(1);
            return i;
        } else {
            final int i = MemoryUtil.memory.getByte(currentPosition + currentAddress) & 0xFF;
            advance(1);
            return i;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        }
        // Returns at most what the current buffer still holds, so a short count can come back even
        // while later buffers have data.
        final int remainingInBuffer = currentBuffer.limit() - currentPosition;
        final int bytesToRead = Math.min(remainingInBuffer, length);
        if (arrayBacked) {
            System.arraycopy(currentArray, currentPosition + arrayOffset, buffer, offset, bytesToRead);
            advance(bytesToRead);
        } else {
            // Saves and restores the buffer's own position so the bulk get leaves it unchanged.
            final int pos = currentBuffer.position();
            currentBuffer.position(currentPosition);
            currentBuffer.get(buffer, offset, bytesToRead);
            currentBuffer.position(pos);
            advance(bytesToRead);
        }
        return bytesToRead;
    }
}
