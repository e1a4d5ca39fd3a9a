package app.core;

import okio.BufferedSource;
import okio.ByteString;

import okio.Timeout;

import okio.Buffer;
import okio.Source;

import java.io.IOException;

public final class JsonSkipper implements Source {
    public final Buffer buffer;
    public final BufferedSource upstream;

    // Bytes at the front of the buffer that have been scanned and may be returned.
    public long position = 0;

    // Characters we're looking for to advance our position; noChars once the value has ended.
    public ByteString scanChars;

    // Current nesting depth of brackets and braces.
    public int depth;

    // True once this source has been closed.
    public boolean closed = false;

    // Bytes returned before anything from upstream.
    public final Buffer input;

    public static final ByteString structuralChars = ByteString.encodeUtf8("[]{}\"'/#");
    public static final ByteString singleQuoteEscapes = ByteString.encodeUtf8("'\\");
    public static final ByteString doubleQuoteEscapes = ByteString.encodeUtf8("\"\\");
    public static final ByteString lineEndChars = ByteString.encodeUtf8("\r\n");
    public static final ByteString starChars = ByteString.encodeUtf8("*");
    public static final ByteString noChars = ByteString.EMPTY;

    public JsonSkipper(BufferedSource upstream, Buffer input, ByteString scanChars, int depth) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        this.input = input;
        this.scanChars = scanChars;
        this.depth = depth;
    }

    /** Advances {@link #position} until it reaches {@code limit}, scanning ends or buffered data runs out. */
    public final void skipTo(long limit) throws IOException {
        // Immediately quit if we've exhausted our scan characters.
        while (position < limit && scanChars != noChars) {
            // If the buffer needs more data, get out.
            if (position == buffer.size()) {
                if (position > 0) return;
                upstream.require(1);
            }

            // Prepare to scan the buffer.
            long index = buffer.indexOfElement(scanChars, position);
            if (index == -1L) {
                // Scan char wasn't in the buffer. Continue scanning from the end of the buffer.
                position = buffer.size();
                continue;
            }
            byte b = buffer.getByte(index);

            // If we're in a comment, look for the end of the comment.
            if (scanChars == lineEndChars) {
                position = index + 1;
                scanChars = structuralChars;
                continue;
            }

            if (scanChars == starChars) {
                upstream.require(index + 2);
                byte slash = buffer.getByte(index + 1);
                if (slash == '/') {
                    position = index + 2;
                    scanChars = structuralChars;
                    continue;
                }
                position = index + 1;
                continue;
            }

            // If we're looking for the end of a quoted string.
            if (scanChars == singleQuoteEscapes || scanChars == doubleQuoteEscapes) {
                if (b == '\\') {
                    // Make sure the escaped character is buffered.
                    upstream.require(index + 2);
                    // Skip the escape sequence.
                    position = index + 2;
                    continue;
                }
                if (depth > 0) scanChars = structuralChars;
                else scanChars = noChars;
                position = index + 1;
                continue;
            }

            // If we're not in a string, quote, or comment, look for any special character.
            if (scanChars == structuralChars) {
                switch (b) {
                    case '[':
                    case '{':
                        depth++;
                        position = index + 1;
                        break;

                    case ']':
                    case '}':
                        depth--;
                        if (depth == 0) scanChars = noChars;
                        position = index + 1;
                        break;

                    case '"':
                        scanChars = doubleQuoteEscapes;
                        position = index + 1;
                        break;

                    case '\'':
                        scanChars = singleQuoteEscapes;
                        position = index + 1;
                        break;

                    case '/':
                        upstream.require(index + 2);
                        byte b2 = buffer.getByte(index + 1);
                        if (b2 == '/') {
                            position = index + 2;
                            scanChars = lineEndChars;
                        } else if (b2 == '*') {
                            position = index + 2;
                            scanChars = starChars;
                        } else {
                            position = index + 1;
                        }
                        break;

                    case '#':
                        position = index + 1;
                        scanChars = lineEndChars;
                        break;

                    default:
                        break;
                }
                continue;
            }

            throw new AssertionError();
        }
    }

    @Override public void close() throws IOException {
        closed = true;
    }

    public void discard() throws IOException {
        closed = true;

        while (scanChars != noChars) {
            skipTo(8192L);
            upstream.skip(position);
            position = 0;
        }
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        if (byteCount == 0L) return 0L;

        if (!input.exhausted()) {
            long inputRead = input.read(sink, byteCount);
            long remaining = byteCount - inputRead;
            if (buffer.exhausted()) {
                return inputRead;
            }
            long delegatedRead = read(sink, remaining);
            return delegatedRead != -1 ? inputRead + delegatedRead : inputRead;
        }

        // Scan ahead up to byteCount bytes.
        skipTo(byteCount);

        // If there's nothing to scan, bail.
        if (position == 0L) {
            if (scanChars != noChars) throw new AssertionError();
            return -1;
        }

        // Return no more than has been scanned.
        long result = Math.min(byteCount, position);
        sink.write(buffer, result);
        position -= result;
        return result;
    }

    @Override public Timeout timeout() {
        return upstream.timeout();
    }
}
