/*
 * Decodes a GTIN field: it opens the text with the "(01)" identifier, appends a number read from
 * the bit array, and lets encodeGtin fill in digits starting at bit 8. decodeAll then processes
 * the remaining data from bit 48 onward.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Gtin01InformationDecoder extends AbstractDecoder {
    @Override
    public String parseInformation() throws NotFoundException, FormatException {
        StringBuilder builder = MultiTypeAdapter.startBuilder("(01)");
        // Taken right after the prefix and before the extracted digit is appended, then passed to
        // encodeGtin.
        int length = builder.length();
        FieldDecoder fieldDecoder = this.decoder;
        builder.append(FieldDecoder.extractNumericValue(4, 4, (BitArray) fieldDecoder.bits));
        encodeGtin(builder, 8, length);
        return fieldDecoder.decodeAll(48, builder);
    }

    public Gtin01InformationDecoder(BitArray bitArray) {
        super(bitArray);
    }
}
