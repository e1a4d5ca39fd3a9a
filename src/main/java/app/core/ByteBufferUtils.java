package app.core;

import io.netty.buffer.ByteBuf;

import java.nio.ByteBuffer;

public final class ByteBufferUtils {

  private ByteBufferUtils() {
  }

  /**
   * Returns the given range of {@code buffer} as a {@link ByteBuffer}, using the internal NIO buffer
   * when {@code buffer} is backed by exactly one.
   */
  public static ByteBuffer safeNioBuffer(ByteBuf buffer, int index, int length) {
    // With one backing NIO buffer the internal view is returned. Otherwise nioBuffer builds a
    // buffer for the range.
    return buffer.nioBufferCount() == 1 ? buffer.internalNioBuffer(index, length) : buffer.nioBuffer(index, length);
  }
}
