/*
 * Base for formatters that read a value from a `BitBuffer`, write a header derived from it through
 * a subclass hook, and then append a second value zero-padded. Subclasses supply `appendHeader`
 * and `computeValue`, and `appendPadded` calls them in that order.
 */
package app.core;

public abstract class PaddedNumberFormatter extends AbstractDecoder {
    public abstract void appendHeader(int i, StringBuilder sb);

    public abstract int computeValue(int i);

    public PaddedNumberFormatter(BitBuffer bitMatrix) {
        super(bitMatrix);
    }

    /**
     * With `remainingValue` 42, the divisors 100000, 10000, 1000 and 100 each give 0, and 10 gives
     * 4, so "0000" and then "42" are appended. Values of 100000 or more get no zeros.
     */
    public final void appendPadded(StringBuilder buf, int bits, int digits) {
        int leadingFiveDigits = BinaryMessageBitDecoder.extractValue(bits, digits, (BitBuffer) this.context.kind);
        appendHeader(leadingFiveDigits, buf);
        int remainingValue = computeValue(leadingFiveDigits);
        // left-pad the value with zeros to six digits
        int snafuX100000inBinary = 100000;
        for (int i = 0; i < 5; i++) {
            if (remainingValue / snafuX100000inBinary == 0) {
                buf.append('0');
            }
            snafuX100000inBinary /= 10;
        }
        buf.append(remainingValue);
    }
}
