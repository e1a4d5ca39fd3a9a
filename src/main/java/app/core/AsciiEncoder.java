/*
 * Encodes Data Matrix message text in ASCII mode, one step per call, reading and advancing the
 * shared position in EncoderContext. A step packs two leading digits into one codeword, switches
 * to another mode when the look-ahead test picks one, or writes the current character. For
 * example, "42" gives (4*10+2)+130 = 172, and 'A' (65) gives 66.
 */
package app.core;

public final class AsciiEncoder implements ProtoEncoder {
    public final void encode(EncoderContext encoderContext) {
        // Two consecutive digits are taken first, so pairs never reach the look-ahead test. The
        // digit check below only guards the two characters actually read.
        if (DataMatrixHighLevelEncoder.determineConsecutiveDigitCount(encoderContext.getMessage(), encoderContext.pos) >= 2) {
            String message = encoderContext.getMessage();
            int i = encoderContext.pos;
            char charAt = message.charAt(i);
            char charAt2 = encoderContext.getMessage().charAt(encoderContext.pos + 1);
            if (DataMatrixHighLevelEncoder.isDigit(charAt) && DataMatrixHighLevelEncoder.isDigit(charAt2)) {
                // Two digits are packed into a single codeword.
                encoderContext.writeCodeword((char) ((((charAt - '0') * 10) + (charAt2 - '0')) + 130));
                encoderContext.pos += 2;
                return;
            }
            StringBuilder sb = new StringBuilder("not digits: ");
            sb.append(charAt);
            sb.append(charAt2);
            throw new IllegalArgumentException(sb.toString());
        }
        char currentChar = encoderContext.getCurrentChar();
        String message2 = encoderContext.getMessage();
        int encodingMode = getEncodingMode();
        // The look-ahead starts from mode 0, the value getEncodingMode returns. Any other result
        // means a switch out of ASCII.
        int newMode = DataMatrixHighLevelEncoder.lookAheadTest(encoderContext.pos, encodingMode, message2);
        if (newMode != getEncodingMode()) {
            // Each target mode from 1 to 5 writes its own latch codeword, then tells the context
            // to change encoders. The position is not advanced, so the next encoder starts on this
            // same character.
            if (newMode == 1) {
                encoderContext.writeCodeword('æ');
                encoderContext.signalEncoderChange(1);
            } else if (newMode == 2) {
                encoderContext.writeCodeword('ï');
                encoderContext.signalEncoderChange(2);
            } else if (newMode == 3) {
                encoderContext.writeCodeword('î');
                encoderContext.signalEncoderChange(3);
            } else if (newMode == 4) {
                encoderContext.writeCodeword('ð');
                encoderContext.signalEncoderChange(4);
            } else if (newMode == 5) {
                encoderContext.writeCodeword('ç');
                encoderContext.signalEncoderChange(5);
            } else {
                throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(newMode)));
            }
        } else if (DataMatrixHighLevelEncoder.isExtendedAscii(currentChar)) {
            // Upper shift, then the character shifted down by 128 and offset by one.
            encoderContext.writeCodeword('ë');
            // Character 200 gives the upper-shift codeword followed by 200-127 = 73.
            encoderContext.writeCodeword((char) (currentChar - 127));
            encoderContext.pos++;
        } else {
            encoderContext.writeCodeword((char) (currentChar + 1));
            encoderContext.pos++;
        }
    }

    /**
     * Mode 0 marks ASCII, both as this encoder's identity and as the baseline the look-ahead
     * compares against.
     */
    public final int getEncodingMode() {
        return 0;
    }
}
