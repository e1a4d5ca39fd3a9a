/*
 * Reads a run of ASCII decimal digits from str, starting at startIndex and stopping before
 * endIndex. It returns the value and the index after the last digit. It returns null when the
 * range is empty, the first character is not a digit, or the value exceeds Integer.MAX_VALUE.
 */
package app.core;

public final class ParsedNumber {
    public final long number;
    public final int endIndex;

    public ParsedNumber(long number, int endIndex) {
        this.number = number;
        this.endIndex = endIndex;
    }

    public int value() {
        // parse never builds a value above Integer.MAX_VALUE, so this cast keeps the number
        // unchanged.
        return (int) this.number;
    }

    public static ParsedNumber parse(int startIndex, int endIndex, String str) {
        if (startIndex >= endIndex) {
            return null;
        }
        long number = 0;
        int i = startIndex;
        while (i < endIndex) {
            int charAt = str.charAt(i);
            // The first non-digit ends the run; for example parse(0, 4, "42ab") yields 42 with
            // endIndex 2.
            if (charAt < 48 || charAt > 57) {
                break;
            }
            int digit = charAt - 48;
            number = number * 10 + digit;
            // The check runs after every digit, so "2147483648" returns null as soon as its final
            // digit is added.
            if (number > Integer.MAX_VALUE) {
                return null;
            }
            i++;
        }
        if (i == startIndex) {
            return null;
        }
        return new ParsedNumber(number, i);
    }
}
