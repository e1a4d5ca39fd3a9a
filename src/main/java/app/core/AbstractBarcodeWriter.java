/*
 * Renders a one-dimensional barcode into a BitMatrix. Subclasses turn the text into a row of
 * boolean modules through encode(String). The five-argument encode then scales that row to the
 * requested width, centres it, and paints each true module as a bar of full height. The
 * four-argument overload passes no hints, and appendPattern helps subclasses fill a module array
 * with alternating runs.
 */
package app.core;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.Writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public abstract class AbstractBarcodeWriter implements Writer {
    public abstract boolean[] encode(String contents);

    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        int sidesMargin = getDefaultMargin();
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // The MARGIN hint replaces the default margin of 10. Parsing through toString
                // accepts both Integer and String values, and a non-numeric value throws
                // NumberFormatException.
                sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        boolean[] code = encode(contents);
        int outputWidth = Math.max(width, code.length + sidesMargin);
        int outputHeight = Math.max(1, height);
        // Integer division keeps the scaled code within the width. For example, with 95 modules,
        // margin 10 and width 300: multiple is 300/105 = 2 and leftPadding is (300-190)/2 = 55.
        // With width 0, outputWidth becomes 105 and multiple becomes 1.
        int multiple = outputWidth / (code.length + sidesMargin);
        int leftPadding = (outputWidth - (code.length * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputX = 0;
        int outputX = leftPadding;
        while (inputX < code.length) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
            inputX++;
            outputX += multiple;
        }
        return output;
    }

    /**
     * Writes each run length in pattern as that many copies of the current colour, starting at
     * pos, and flips the colour after each run. It returns the total number of modules written.
     * For example, {2,1} starting with true at pos 0 writes true, true, false and returns 3. The
     * target array must have room for all the runs, or the writes go out of bounds.
     */
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        int length = 0;
        boolean color = startColor;
        for (int pattern2 : pattern) {
            for (int j = 0; j < pattern2; j++) {
                target[pos] = color;
                pos++;
            }
            length += pattern2;
            color = !color;
        }
        return length;
    }
}
