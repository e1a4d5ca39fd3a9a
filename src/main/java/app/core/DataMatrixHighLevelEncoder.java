/*
 * Turns a string into Data Matrix codewords, choosing among six encodation modes: ASCII, C40,
 * Text, X12, EDIFACT and Base256. encodeHighLevel drives the work by running the encoder for the
 * current mode over a shared EncoderContext and switching modes whenever an encoder signals one.
 * It then finishes with an unlatch codeword if needed and pads up to the symbol's data capacity.
 * lookAheadTest estimates a per-mode cost for each character to pick the cheapest mode from a
 * given position, using computeMinimumCost for rounded comparisons and the character predicates
 * for its estimates.
 */
package app.core;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Arrays;

public final class DataMatrixHighLevelEncoder {
    /**
     * Only static members; the private constructor prevents instances.
     */
    private DataMatrixHighLevelEncoder() {
    }

    /**
     * Rounds each of the first six costs up into roundedCosts and returns the smallest. minFlags
     * ends with 1 at every index that reached that minimum and 0 elsewhere, because each new lower
     * value clears earlier flags. Example: costs 1.2, 2.0, 1.9, 2.7, 3.0, 4.0 round to 2, 2, 2, 3,
     * 3, 4, so it returns 2 with flags at indices 0, 1 and 2. All three arrays need at least six
     * slots.
     */
    public static int computeMinimumCost(float[] costs, int[] roundedCosts, byte[] minFlags) {
        int min = Integer.MAX_VALUE;
        Arrays.fill(minFlags, (byte) 0);
        for (int i = 0; i < 6; i++) {
            int ceil = (int) Math.ceil((double) costs[i]);
            roundedCosts[i] = ceil;
            if (min > ceil) {
                Arrays.fill(minFlags, (byte) 0);
                min = ceil;
            }
            if (min == ceil) {
                minFlags[i] = (byte) (minFlags[i] + 1);
            }
        }
        return min;
    }

    /**
     * Always throws. The message is the character followed by its code as four hex digits,
     * left-padded with zeros, so char 0xE9 gives the character then 00e9.
     */
    public static void throwUnsupportedChar(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException(String.valueOf(c) + "0000".substring(0, 4 - hex.length()) + hex + "");
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtendedAscii(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * Counts digits from index i up to the first non-digit or the end of the sequence. It returns
     * 0 when i is at or past the end or the character at i is not a digit; for example, 12a3 from
     * index 0 gives 2.
     */
    public static int determineConsecutiveDigitCount(CharSequence charSequence, int i) {
        int length = charSequence.length();
        int count = 0;
        if (i < length) {
            char ch = charSequence.charAt(i);
            while (isDigit(ch) && i < length) {
                count++;
                i++;
                if (i < length) {
                    ch = charSequence.charAt(i);
                }
            }
        }
        return count;
    }

    /**
     * X12 accepts only carriage return (13), '*', '>', space, digits and uppercase letters.
     */
    public static boolean isX12Char(char c) {
        return c == 13 || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    public static String encodeHighLevel(String str) {
        // Applies no shape forcing and no minimum or maximum size.
        return encodeHighLevel(str, SymbolShapeHint.FORCE_NONE, (Size2) null, (Size2) null);
    }

    // Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256
    public static int lookAheadTest(int startPos, int currentMode, String str) {
        // Returns the cheapest mode for encoding from startPos onward, or currentMode when
        // startPos is at or past the end. Costs are fractional codeword counts. When switching
        // from ASCII, every other mode starts at 1 and Base256 at 1.25; from any other mode, each
        // start is one higher and the current mode starts at 0.
        float[] costs;
        if (startPos >= str.length()) {
            return currentMode;
        }
        if (currentMode == 0) {
            costs = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            costs = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            costs[currentMode] = 0.0f;
        }
        // Each character adds to every mode's cost. ASCII pays half a codeword per digit, since
        // two digits share a codeword. C40, Text and X12 pay 2/3 for characters in their basic
        // sets, EDIFACT pays 3/4 for values 32 to 94, and Base256 pays one per character.
        int charsProcessed = 0;
        while (true) {
            int pos = startPos + charsProcessed;
            // At the end of input, ASCII wins any tie for the minimum. Otherwise a mode that is
            // the sole minimum wins in the order Base256, EDIFACT, Text, X12, and C40 is the
            // fallback. Example from ASCII over AB: the costs end at 2, 2.33, 3.67, 2.33, 2.5,
            // 3.25 and round to 2, 3, 4, 3, 3, 4, so 0 is returned.
            if (pos == str.length()) {
                byte[] minFlags = new byte[6];
                int[] roundedCosts = new int[6];
                int minCost = computeMinimumCost(costs, roundedCosts, minFlags);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += minFlags[i];
                }
                if (roundedCosts[0] == minCost) {
                    return 0;
                }
                if (minCount == 1 && minFlags[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && minFlags[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minFlags[2] > 0) {
                    return 2;
                }
                return (minCount != 1 || minFlags[3] <= 0) ? 1 : 3;
            }
            char ch = str.charAt(pos);
            charsProcessed++;
            if (isDigit(ch)) {
                costs[0] = costs[0] + 0.5f;
            } else if (isExtendedAscii(ch)) {
                // Before a non-digit, the ASCII cost is rounded up, which drops a half codeword
                // left by an odd digit; extended characters then add two.
                costs[0] = ((float) Math.ceil((double) costs[0])) + 2.0f;
            } else {
                costs[0] = ((float) Math.ceil((double) costs[0])) + 1.0f;
            }
            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z')) {
                costs[1] = costs[1] + (2.0f / 3.0f);
            } else if (isExtendedAscii(ch)) {
                costs[1] = costs[1] + (8.0f / 3.0f);
            } else {
                costs[1] = costs[1] + (4.0f / 3.0f);
            }
            if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z')) {
                costs[2] = costs[2] + (2.0f / 3.0f);
            } else if (isExtendedAscii(ch)) {
                costs[2] = costs[2] + (8.0f / 3.0f);
            } else {
                costs[2] = costs[2] + (4.0f / 3.0f);
            }
            if (isX12Char(ch)) {
                costs[3] = costs[3] + (2.0f / 3.0f);
            } else if (isExtendedAscii(ch)) {
                costs[3] = costs[3] + (13.0f / 3.0f);
            } else {
                costs[3] = costs[3] + (10.0f / 3.0f);
            }
            if (ch < ' ' || ch > '^') {
                if (isExtendedAscii(ch)) {
                    costs[4] = costs[4] + 4.25f;
                } else {
                    costs[4] = costs[4] + 3.25f;
                }
            } else {
                costs[4] = costs[4] + 0.75f;
            }
            costs[5] = costs[5] + 1.0f;
            // From the fourth character on, a decision is tried after every character; if no rule
            // fires, the scan moves on to the next one.
            if (charsProcessed >= 4) {
                int[] roundedCosts = new int[6];
                byte[] minFlags = new byte[6];
                computeMinimumCost(costs, roundedCosts, minFlags);
                int minCount = 0;
                for (int i = 0; i < 6; i++) {
                    minCount += minFlags[i];
                }
                if (roundedCosts[0] < roundedCosts[5] && roundedCosts[0] < roundedCosts[1] && roundedCosts[0] < roundedCosts[2] && roundedCosts[0] < roundedCosts[3] && roundedCosts[0] < roundedCosts[4]) {
                    return 0;
                }
                // Base256 is chosen when it beats ASCII, or when none of the modes from C40 to
                // EDIFACT shares the minimum.
                if (roundedCosts[5] < roundedCosts[0] || minFlags[1] + minFlags[2] + minFlags[3] + minFlags[4] == 0) {
                    return 5;
                }
                if (minCount == 1 && minFlags[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minFlags[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minFlags[3] > 0) {
                    return 3;
                }
                // C40 must lead ASCII, Base256, EDIFACT and Text by a full codeword; on top of
                // that, a strict lead over X12 picks C40 at once.
                int c40Cost = roundedCosts[1] + 1;
                if (c40Cost < roundedCosts[0] && c40Cost < roundedCosts[5] && c40Cost < roundedCosts[4] && c40Cost < roundedCosts[2]) {
                    if (roundedCosts[1] < roundedCosts[3]) {
                        return 1;
                    }
                    // On a C40/X12 tie, the rest of the string decides: a carriage return, '*' or
                    // '>' met before any non-X12 character picks X12, otherwise C40 is chosen.
                    if (roundedCosts[1] == roundedCosts[3]) {
                        for (int index = startPos + charsProcessed + 1; index < str.length(); index++) {
                            char next = str.charAt(index);
                            if (next != 13) {
                                if (next != '*' && next != '>') {
                                    if (!isX12Char(next)) {
                                        break;
                                    }
                                } else {
                                    return 3;
                                }
                            } else {
                                return 3;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    public static String encodeHighLevel(String str, SymbolShapeHint symbolShapeHint, Size2 minSize, Size2 maxSize) {
        Size2 minSizeHint = minSize;
        ASCIIEncoder asciiEncoder = new ASCIIEncoder();
        // The array order matches the mode numbers, so encoders[mode] is the encoder for the
        // active mode.
        ProtoEncoder[] encoders = {asciiEncoder, new C40Encoder(), new TextEncoder(), new X12Encoder(), new EdifactEncoder(), new Base256Encoder()};
        EncoderContext encoderContext = new EncoderContext(str);
        encoderContext.setSymbolShape(symbolShapeHint);
        encoderContext.setSizeConstraints(minSizeHint, maxSize);
        if (str.startsWith("") && str.endsWith("")) {
            encoderContext.writeCodeword('\u00ec');
            encoderContext.setSkipAtEnd(2);
            encoderContext.pos += 7;
        } else if (str.startsWith("") && str.endsWith("")) {
            encoderContext.writeCodeword('\u00ed');
            encoderContext.setSkipAtEnd(2);
            encoderContext.pos += 7;
        }
        // Encoding starts in ASCII. Each encoder consumes characters from the shared context and
        // may store a new mode there; the new mode is taken and then cleared so it is not applied
        // again.
        int mode = 0;
        while (encoderContext.hasMoreCharacters()) {
            encoders[mode].encode(encoderContext);
            if (encoderContext.getNewEncoding() >= 0) {
                mode = encoderContext.getNewEncoding();
                encoderContext.resetEncoderSignal();
            }
        }
        int codewordCount = encoderContext.getCodewordCount();
        // Symbol info is updated only after all data codewords are written, and its data capacity
        // is the target length for the padding below.
        encoderContext.updateSymbolInfo();
        int dataCapacity = encoderContext.getSymbolInfo().getDataCapacity();
        // When input ends in C40, Text or X12 and room is left, codeword 254 returns to ASCII
        // before padding starts; ASCII, EDIFACT and Base256 endings add nothing here.
        if (codewordCount < dataCapacity && mode != 0 && mode != 5 && mode != 4) {
            encoderContext.writeCodeword('\u00fe');
        }
        StringBuilder codewords = encoderContext.getCodewords();
        if (codewords.length() < dataCapacity) {
            // The first filler is 129 as is; each later one is scrambled from its position.
            codewords.append('\u0081');
        }
        // fill the remaining capacity with pseudo-random pad codewords
        while (codewords.length() < dataCapacity) {
            // Example: with 5 codewords present, (6 × 149) mod 253 = 135, and adding 130 gives
            // 265, which is above 254, so 11 is appended. Every result lies between 1 and 254.
            int length = (((codewords.length() + 1) * 149) % 253) + 1 + 129;
            if (length > 254) {
                length -= 254;
            }
            codewords.append((char) length);
        }
        return encoderContext.getCodewords().toString();
    }
}
