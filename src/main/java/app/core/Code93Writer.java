package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * This object renders a CODE93 code as a {@link BitMatrix}.
 */
public final class Code93Writer extends AbstractBarcodeWriter {
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Any other format is rejected before the shared encoding runs.
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    /**
     * return a boolean array indicating where there are black squares
     */
    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        // Up to and including 80 characters are accepted.
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        int[] widths = new int[9];
        // For 3 characters this gives 9 * (3 + 4) + 1 = 64 modules.
        int codeWidth = 9 * (contents.length() + 4) + // contents, start, end and two check characters (9 each)
                1; // termination bar
        // Pattern 47, the '*' in ALPHABET_STRING, is used for both the start and stop characters.
        expandBits(Code93Tables.patterns[47], widths);

        int pos = 0;
        boolean[] result = new boolean[codeWidth];
        // Have a starting character
        fillBits(result, pos, widths);
        pos += 9;

        // Iterate over the contents
        for (int i = 0; i < length; i++) {
            // A character outside ALPHABET_STRING gives -1, and the pattern lookup throws. The
            // letters a-d map to indices 43-46.
            int indexInString = ALPHABET_STRING.indexOf(contents.charAt(i));
            expandBits(Code93Tables.patterns[indexInString], widths);
            fillBits(result, pos, widths);
            pos += 9;
        }

        // Write the two check digits
        int check1 = computeChecksum(20, contents);

        expandBits(Code93Tables.patterns[check1], widths);
        fillBits(result, pos, widths);
        pos += 9;
        // The second check covers the contents plus the first check character, with weights up to
        // 15.
        int check2 = computeChecksum(15, MultiTypeAdapter.startBuilder(contents).append(ALPHABET_STRING.charAt(check1)).toString());

        expandBits(Code93Tables.patterns[check2], widths);
        fillBits(result, pos, widths);
        pos += 9;

        // Write the ending character
        expandBits(Code93Tables.patterns[47], widths);
        fillBits(result, pos, widths);
        pos += 9;

        // Write the termination bar
        result[pos] = true;
        return result;
    }

    private static void fillBits(boolean[] result, int position, int[] widths) {
        int pos = position;
        for (int width : widths) {
            // Each of the 9 widths becomes one module, so every pattern takes exactly 9 entries.
            result[pos++] = width != 0;
        }
    }

    /**
     * Weighted sum of the character indices, read from the end, with weights cycling from 1 up to
     * {@code maxWeight}; returns the sum modulo 47.
     */
    private static int computeChecksum(int maxWeight, String contents) {
        int total = 0;
        int weight = 1;
        // Weights restart at 1 after maxWeight: with 20, the 21st character from the end is
        // weighted 1 again.
        for (int i = contents.length() - 1; i >= 0; i--) {
            total += ALPHABET_STRING.indexOf(contents.charAt(i)) * weight;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }

    /**
     * Writes the low 9 bits of {@code bits} into {@code result}, most significant bit first,
     * as 1 for a set bit and 0 otherwise.
     */
    private static void expandBits(int bits, int[] result) {
        for (int i = 0; i < 9; i++) {
            // Bit 8 goes to result[0] and bit 0 to result[8]; higher bits are ignored.
            int mask = (1 << (8 - i));
            result[i] = (mask & bits) == 0 ? 0 : 1;
        }
    }
}
