package app.core;

/**
 * This class renders CodaBar as {@code boolean[]}.
 *
 */
public final class CodabarEncoder extends AbstractBarcodeWriter {

  
  public static final char[] guardsA = {'A', 'B', 'C', 'D'};
  public static final char[] guardsB = {'T', 'N', '*', 'E'};
  public static final char[] altChars = {'/', ':', '+', '.'};
  public static final char defaultGuard = guardsA[0];

  
  @Override
  public boolean[] encode(String contents) {
    int length = contents.length();
    // Inputs of 0 or 1 characters get A guards added without any check, e.g. "5" becomes "A5A".
    if (length < 2) {
      // Add start/stop guards
      contents = defaultGuard + contents + defaultGuard;
    } else {
      // Verify input and calculate decoded length.
      
      char firstChar = Character.toUpperCase(contents.charAt(0));
      char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
      // The guard tests are case-insensitive because the first and last characters were
      // uppercased.
      boolean startsNormal = CodabarTables.arrayContains(guardsA, firstChar);
      boolean endsNormal = CodabarTables.arrayContains(guardsA, lastChar);
      boolean startsAlt = CodabarTables.arrayContains(guardsB, firstChar);
      boolean endsAlt = CodabarTables.arrayContains(guardsB, lastChar);
      // Start and end must come from the same guard set: "A12B" passes, "A12T" throws.
      if (startsNormal) {
        if (!endsNormal) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else if (startsAlt) {
        if (!endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else already has valid start/end
      } else {
        // Doesn't start with a guard
        if (endsNormal || endsAlt) {
          throw new IllegalArgumentException("Invalid start/end guards: " + contents);
        }
        // else doesn't end with guard either, so add a default one
        contents = defaultGuard + contents + defaultGuard;
      }
    }

    // The start character and the end character are decoded to 10 length each.
    int resultLength = 20;
    // Only interior characters are checked here; a guard letter in the middle throws. For example,
    // "A12A" gives 20 + 9 + 9 + 3 blanks = 41.
    for (int i = 1; i < contents.length() - 1; i++) {
      if (Character.isDigit(contents.charAt(i))
          || contents.charAt(i) == '-'
          || contents.charAt(i) == '$') {
        // These characters take 9 modules; the alternate characters take 10.
        resultLength += 9;
      } else if (CodabarTables.arrayContains(altChars, contents.charAt(i))) {
        resultLength += 10;
      } else {
        throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
      }
    }
    // A blank is placed between each pair.
    resultLength += contents.length() - 1;
    boolean[] result = new boolean[resultLength];

    // Render result
    int position = 0;
    for (int index = 0; index < contents.length(); index++) {
      char c = Character.toUpperCase(contents.charAt(index));
      // Guards T, N, * and E reuse the encodings of A, B, C and D.
      if (index == 0 || index == contents.length() - 1) {
        // The start/end chars are not in the CodabarTables.ALPHABET table.
        switch (c) {
          case 'T':
            c = 'A';
            break;
          case 'N':
            c = 'B';
            break;
          case '*':
            c = 'C';
            break;
          case 'E':
            c = 'D';
            break;
        }
      }
      int code = 0;
      for (int i = 0; i < CodabarTables.ALPHABET.length; i++) {
        // Found the character.
        if (c == CodabarTables.ALPHABET[i]) {
          code = CodabarTables.CHARACTER_ENCODINGS[i];
          break;
        }
      }
      boolean color = true;
      int counter = 0;
      int bit = 0;
      // Each of the 7 bits yields one element, starting with a bar and alternating. A 1 bit draws
      // two modules, because counter allows one repeat, and a 0 bit draws one. Two 1 bits give 9
      // modules and three give 10.
      while (bit < 7) { // A character consists of 7 digits.
        result[position] = color;
        position++;
        if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
          color = !color; // Flip
          bit++;
          counter = 0;
        } else {
          counter++;
        }
      }
      // No blank follows the last character, which matches the length - 1 count.
      if (index < contents.length() - 1) {
        result[position] = false;
        position++;
      }
    }
    return result;
  }
}
