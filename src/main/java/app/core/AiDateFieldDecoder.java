/*
 * Decodes an 84-bit field into text made of three parts: a GTIN, then a weight field framed by
 * aiPrefix, then a date introduced by aiCode. The date is added only when the last 16 bits do not
 * hold 38400. The header and value hooks split a weight number at 100000.
 */
package app.core;

import com.google.zxing.NotFoundException;

public final class AiDateFieldDecoder extends PaddedNumberFormatter {
    public final String aiPrefix;
    public final String aiCode;

    public AiDateFieldDecoder(BitArray information, String aiPrefix, String aiCode) {
        super(information);
        this.aiCode = aiCode;
        this.aiPrefix = aiPrefix;
    }

    /**
     * For remaining 312345 this writes "(" + aiPrefix + "3)", while computeValue yields 12345.
     */
    @Override
    public final void appendHeader(int remaining, StringBuilder buffer) {
        buffer.append('(');
        buffer.append(this.aiPrefix);
        buffer.append(remaining / 100000);
        buffer.append(')');
    }

    @Override
    public final int computeValue(int remaining) {
        return remaining % 100000;
    }

    @Override
    public String parseInformation() throws NotFoundException {
        // Any other size is rejected, since the date read at bit 68 spans exactly the last 16
        // bits.
        if (this.information.getSize() != 84) {
            throw NotFoundException.getNotFoundInstance();
        }

        StringBuilder buffer = new StringBuilder();
        appendGtin(8, buffer);
        appendWeightField(buffer, 48, 20);

        int lastAIdigits = FieldDecoder.readNumber(68, 16, (BitArray) decoder.bits);
        if (lastAIdigits != 38400) {
            buffer.append('(');
            buffer.append(this.aiCode);
            buffer.append(')');
            // Packed date: day in the low part, then month and year.
            int dayOfMonth = lastAIdigits % 32;
            lastAIdigits /= 32;
            int month = lastAIdigits % 12 + 1;
            int year = lastAIdigits / 12;

            // Values under 10 get a leading zero; a year above 99 is written with all its digits.
            if (year / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(year);
            if (month / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(month);
            if (dayOfMonth / 10 == 0) {
                buffer.append('0');
            }
            buffer.append(dayOfMonth);
        }
        return buffer.toString();
    }
}
