/*
 * Declares a buffered sink contract that is both an okio Sink and an NIO WritableByteChannel, so
 * one object can be handed to either kind of writer. Most write methods return BufferedSink, so
 * calls can be chained, and the two Buffer accessors expose the backing Buffer.
 */
package app.core;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;
import okio.Timeout;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSink extends Sink, WritableByteChannel {
    /**
     * buffer() and getBuffer() both return a Buffer, and callers may use either accessor.
     */
    Buffer buffer();

    /**
     * close, flush and timeout are redeclared so the Sink and WritableByteChannel declarations
     * merge into one signature each.
     */
    @Override
    void close() throws IOException;

    BufferedSink emit() throws IOException;

    BufferedSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    Buffer getBuffer();

    OutputStream outputStream();

    @Override
    Timeout timeout();

    /**
     * Takes an explicit byteCount from the Source, unlike writeAll, which takes no count.
     */
    BufferedSink write(Source source, long byteCount) throws IOException;

    BufferedSink write(ByteString byteString) throws IOException;

    BufferedSink write(ByteString byteString, int offset, int byteCount) throws IOException;

    BufferedSink write(byte[] source) throws IOException;

    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    /**
     * Unlike the other write overloads this one returns void, because it overrides Sink's
     * write(Buffer, long) and must keep that signature.
     */
    @Override
    void write(Buffer source, long byteCount) throws IOException;

    /**
     * Returns a long instead of the sink, so writeAll cannot be chained like the other writes.
     */
    long writeAll(Source source) throws IOException;

    BufferedSink writeByte(int b) throws IOException;

    BufferedSink writeDecimalLong(long value) throws IOException;

    BufferedSink writeHexadecimalUnsignedLong(long value) throws IOException;

    BufferedSink writeInt(int value) throws IOException;

    BufferedSink writeIntLe(int value) throws IOException;

    BufferedSink writeLong(long value) throws IOException;

    BufferedSink writeLongLe(long value) throws IOException;

    BufferedSink writeShort(int value) throws IOException;

    BufferedSink writeShortLe(int value) throws IOException;

    BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

    BufferedSink writeString(String string, Charset charset) throws IOException;

    BufferedSink writeUtf8(String string) throws IOException;

    BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;

    BufferedSink writeUtf8CodePoint(int codePoint) throws IOException;
}
