/*
 * Turns a fixed bit layout into text: a compressed GTIN read from bit 8, then "(393", a digit from
 * the two bits at 48 and ")", then a 10-bit number padded to three digits, then whatever field
 * decoding yields from bit 60 onward.
 */
package app.core;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai393xDecoder extends AbstractDecoder {
  public Ai393xDecoder(BitArray information) {
    super(information);
  }

  @Override 
  public String parseInformation() throws NotFoundException, FormatException {
    if(this.information.getSize() < 48) {
      throw NotFoundException.getNotFoundInstance();
    }
    StringBuilder buf = new StringBuilder();
    this.encodeCompressedGtin(8, buf);
    FieldDecoder fieldDecoder = this.fieldDecoder;
    int lastAIdigit = FieldDecoder.decodeNumeric(48, 2, (BitArray) fieldDecoder.information);
    buf.append("(393").append(lastAIdigit).append(')');
    int firstThreeDigits = FieldDecoder.decodeNumeric(50, 10, (BitArray) fieldDecoder.information);
    // Left-pads the number to three digits: 7 passes both checks and becomes "007", 42 passes only
    // the first and becomes "042", and 123 is appended unchanged.
    if(firstThreeDigits / 100 == 0) {
      buf.append('0');
    }
    if(firstThreeDigits / 10 == 0) {
      buf.append('0');
    }
    buf.append(firstThreeDigits);
    buf.append(fieldDecoder.decodeField(60, null).value);
    return buf.toString();
  }
}
