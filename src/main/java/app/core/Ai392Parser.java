/*
 * Decodes a bit field of at least 48 bits into text in three parts. First comes the compressed
 * GTIN written by encodeCompressedGtin from 8. Then comes a parenthesised 392 identifier whose
 * last digit is read from the bits at 48. Last comes the general-purpose field decoded from bit 50
 * onward.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai392Parser extends AbstractDecoder {

    public Ai392Parser(BitArray information) {
        super(information);
    }

    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        if (information.getSize() < 48) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder buf = new StringBuilder();

        encodeCompressedGtin(8, buf);

        GeneralFieldDecoder decoder = generalDecoder;
        // Two bits give a value from 0 to 3, so the identifier reads (3920) through (3923).
        int lastAIdigit = GeneralFieldDecoder.extractNumericValue(48, 2, (BitArray) decoder.information);
        buf.append("(392").append(lastAIdigit).append(')');

        buf.append(decoder.decodeGeneralPurposeField(50, null).newString);

        return buf.toString();
    }
}
