/*
 * A byte path made of two parts joined by one separator byte, where prefixLength is the offset of
 * that separator and size() reports it. concat trims both inputs before joining, and after and
 * before split at separators.
 */
package app.core;

import java.util.Arrays;

public final class SlashPath extends BytePath {
  public final int prefixLength;

  public SlashPath(byte[] bytes, int prefixLength) {
    super(bytes);
    this.prefixLength = prefixLength;
  }

  public static SlashPath concat(BytePath first, BytePath second) {
    byte[] firstBytes = first.trim().bytes;
    byte[] secondBytes = second.trim().bytes;
    byte[] joined = new byte[firstBytes.length + 1 + secondBytes.length];
    System.arraycopy(firstBytes, 0, joined, 0, firstBytes.length);
    // '/' separator between the two parts
    joined[firstBytes.length] = 47;
    System.arraycopy(secondBytes, 0, joined, firstBytes.length + 1, secondBytes.length);
    return new SlashPath(joined, firstBytes.length);
  }

  @Override
  public final int size() {
    return prefixLength;
  }

  /**
   * Example: for "ab/cd/ef", after(2) starts at 3, finds the separator at 5 and returns "cd/ef"
   * with prefixLength 2. A result equal to bytes.length means no separator remains, which gives a
   * plain BytePath.
   */
  public BytePath after(int index) {
    int i = index + 1;
    byte[] bytes = this.bytes;
    index = ByteArrays.indexOf(bytes, i, (byte)47);
    if (index == bytes.length)
      return BytePath.of(bytes, i, bytes.length);
    return new SlashPath(Arrays.copyOfRange(bytes, i, bytes.length), index - i);
  }

  public BytePath before(int index) {
    byte[] bytes = this.bytes;
    if (index == bytes.length)
      return this;
    if (index == this.prefixLength)
      return BytePath.of(bytes, 0, this.prefixLength);
    return new SlashPath(Arrays.copyOfRange(bytes, 0, index), this.prefixLength);
  }
}
