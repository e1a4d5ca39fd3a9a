/*
 * A BitSequence link that holds a literal value of bitCount bits. appendTo writes exactly those
 * low bits into the BitArray and ignores the text bytes.
 */
package app.core;

public final class BitValue extends BitSequence {
    public final short bitCount;
    public final short value;

    public BitValue(BitSequence previous, int value, int bitCount) {
        super(previous);
        // Both value and bitCount are narrowed to short, so a value wider than 16 bits loses its
        // upper bits.
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void appendTo(BitArray bits, byte[] text) {
        bits.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Example: bitCount 3 and value 1 give bitVal 8 and mask 7. 8 | 1 = 9 = "1001", and
        // cutting the first character prints "<001>".
        int bitVal = 1 << bitCount;
        int mask = bitVal - 1;
        int count = bitVal | (value & mask) | bitVal; // leading bit keeps the zero padding, cut off below
        return
                new StringBuilder()
                        .append("<")
                        .append(Integer.toBinaryString(count).substring(1))
                        .append(">")
                        .toString();
    }
}
