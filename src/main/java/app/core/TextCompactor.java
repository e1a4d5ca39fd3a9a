/*
 * Static routines that turn text, digit runs and raw bytes into code words appended to a
 * StringBuilder. The static block builds two 128-entry reverse lookup tables from the alphabet
 * arrays, giving each character its position or -1. compactText walks characters as a state
 * machine over four sub-modes, collects values below 30, then packs them in pairs; it returns the
 * sub-mode it ended in so a later call can continue from it. appendNumericChunks and encodeBytes
 * convert groups of input by repeated division by 900.
 */
package app.core;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Compaction routines for text, numeric and byte sequences.
 */
public final class TextCompactor {

    public static final byte[] ALPHABET_A = new byte[]{};
    public static final byte[] ALPHABET_B = new byte[]{};

    /**
     * Indexed by character code; a code of 128 or more makes a lookup throw
     * ArrayIndexOutOfBoundsException, so text passed to compactText must stay below 128.
     */
    public static final byte[] indexA = new byte[128];
    public static final byte[] indexB = new byte[128];

    public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

    static {

        // Filled with -1 first so characters absent from the alphabet read as not present.
        Arrays.fill(indexA, (byte) -1);

        for (int i = 0; i < ALPHABET_A.length; i++) {
            // Zero and negative bytes are skipped, as a negative value cannot index the table; a
            // repeated byte keeps its last position.
            if (ALPHABET_A[i] > 0)
                indexA[ALPHABET_A[i]] = (byte) i;
        }

        Arrays.fill(indexB, (byte) -1);

        for (int i = 0; i < ALPHABET_B.length; i++) {
            if (ALPHABET_B[i] > 0)
                indexB[ALPHABET_B[i]] = (byte) i;
        }
    }

    // no public or default constructor
    private TextCompactor() {
    }

    /**
     * Whether the character is a space or a lowercase letter.
     */
    public static boolean isLowerOrSpace(char ch) {
        // Space passes both this and isUpperOrSpace, so a space never forces a switch between the
        // two letter modes.
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    /**
     * Whether the character is a space or an uppercase letter.
     */
    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    /**
     * Compact a sequence of byte values.
     *
     */
    public static void encodeBytes(byte[] buf, int count, int startMode, StringBuilder sb) {

        // The leading marker is chosen by case: a single byte with startMode 0, a count divisible
        // by 6, or anything else.
        if (count == 1 && startMode == 0) {
            sb.append((char) 913);

        } else if (count % 6 == 0) {
            sb.append((char) 924);

        } else {
            sb.append((char) 901);
        }

        int idx = 0;

        if (count >= 6) {

            char[] chars = new char[5];

            // Each full group of 6 bytes (48 bits) becomes 5 base-900 digits; 900^5 is about
            // 5.9e14, above 2^48 at about 2.8e14, so five digits hold any group and the long
            // cannot overflow.
            while ((count - idx) >= 6) {
                long t = 0;

                for (int i = 0; i < 6; i++) {
                    // Big-endian: bytes 00 00 00 00 01 00 give t = 256.
                    t = (t << 8) + (buf[idx + i] & 0xff);
                }

                for (int i = 0; i < 5; i++) {
                    // Digits come out least significant first, so they are appended in reverse; t
                    // = 256 yields 256,0,0,0,0 and is written as 0,0,0,0,256.
                    chars[i] = (char) (t % 900);
                    t /= 900;
                }

                for (int i = 4; i >= 0; i--) {
                    sb.append(chars[i]);
                }

                idx += 6;
            }
        }

        // if there are characters left to encode
        for (int i = idx; i < count; i++) {
            // encode the next byte
            sb.append((char) (buf[i] & 0xff));
        }
    }

    /**
     * Compact a sequence of digits.
     *
     */
    public static void appendNumericChunks(StringBuilder sb, int start, int count, String msg) {

        // Reused for every chunk, cleared by setLength at the start of each.
        StringBuilder buffer = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        int idx = 0;

        while (idx < count) {
            buffer.setLength(0);
            // Chunks hold at most 44 digits; count 50 gives chunks of 44 and 6.
            int len = Math.min(44, count - idx);

            // A leading 1 keeps leading zeros from being lost: "007" becomes 1007, which in base
            // 900 is 1,107. Characters other than digits make BigInteger throw
            // NumberFormatException.
            String part = '1' + msg.substring(start + idx, start + idx + len);
            BigInteger bigint = new BigInteger(part);

            // do-while emits at least one digit, least significant first, which is why the buffer
            // is copied backwards.
            do {
                buffer.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);

            } while (!bigint.equals(zero));

            // copy data in the inverse order
            for (int i = buffer.length() - 1; i >= 0; i--) {
                sb.append(buffer.charAt(i));
            }

            idx += len;
        }
    }

    /**
     * Compact a sequence of characters.
     *
     */
    public static int compactText(CharSequence msg, int start, int count, StringBuilder sb, int current) {

        // Collects sub-mode values, each meant to be below 30, before they are paired.
        StringBuilder tmp = new StringBuilder(count);
        int i = 0;

        byte c;

        // i advances only after a character is emitted; a mode switch appends its marker and uses
        // continue to examine the same character again in the new mode. Expects count of at least
        // 1, as the end test runs only after a character is handled.
        while (true) {
            // 0: upper case, 1: lower case, 2: first table, other: second table
            switch (current) {
                case 0:
                        if (isUpperOrSpace(msg.charAt(start + i))) {
                            if (msg.charAt(start + i) == ' ')
                                tmp.append((char) 26);
                            else
                                tmp.append((char) (msg.charAt(start + i) - 'A'));
                        } else if (isLowerOrSpace(msg.charAt(start + i))) {
                            // In upper mode a lowercase letter switches to lower mode for good
                            // with 27.
                            tmp.append((char) 27);
                            current = 1;
                            continue;
                        } else if (indexA[msg.charAt(start + i)] != -1) {
                            tmp.append((char) 28);
                            current = 2;
                            continue;
                        } else {
                            tmp.append((char) 29);
                            tmp.append((char) indexB[msg.charAt(start + i)]);
                        }
                    break;
                case 1:
                    if (isLowerOrSpace(msg.charAt(start + i))) {
                        if (msg.charAt(start + i) == ' ')
                            tmp.append((char) 26);
                        else
                            tmp.append((char) (msg.charAt(start + i) - 'a'));
                    } else if (isUpperOrSpace(msg.charAt(start + i))) {
                        // In lower mode an uppercase letter is a one-off: 27 then the letter, and
                        // the mode stays lower.
                        tmp.append((char) 27);
                        tmp.append((char) (msg.charAt(start + i) - 'A'));
                    } else if (indexA[msg.charAt(start + i)] != -1) {
                        tmp.append((char) 28);
                        current = 2;
                        continue;
                    } else {
                        tmp.append((char) 29);
                        tmp.append((char) indexB[msg.charAt(start + i)]);
                    }
                    break;
                case 2:
                    // c holds the character's position in the first table.
                    if ((c=indexA[msg.charAt(start + i)]) != -1) {
                        tmp.append((char) c);
                    } else if (isUpperOrSpace(msg.charAt(start + i))) {
                        tmp.append((char) 28);
                        current = 0;
                        continue;
                    } else if (isLowerOrSpace(msg.charAt(start + i))) {
                        tmp.append((char) 27);
                        current = 1;
                        continue;
                    } else {
                        // check next character
                        if ((start + i + 1) < count && indexB[msg.charAt(start + i + 1)] != -1) {
                            tmp.append((char) 25);
                            current = 3;
                            continue;

                        } else {
                        tmp.append((char) 29);
                            tmp.append((char) indexB[msg.charAt(start + i)]);
                        }
                    }
                    break;
                default:
                    // encode from the second table, or switch back to upper case
                    if ((c = indexB[msg.charAt(start + i)]) != -1) {
                        tmp.append((char) c);
                    } else {
                        // A character missing from the second table returns to upper mode with 29
                        // and is examined again there.
                        tmp.append((char) 29);
                        current = 0;
                        continue;
                    }
                    break;
            }

            i++;

            // Once count characters are consumed, tmp is packed and the method ends.
            if (i >= count) {
                char left = 0;

                // pack pairs of values into base-30 code words
                for (int ci = 0; ci < tmp.length(); ci++) {

                    if (ci % 2 != 0) {
                        // Each pair (a, b) becomes a*30+b; values 7 and 4 give 214, and the
                        // largest pair, 29 and 29, gives 899.
                        left = (char) (tmp.charAt(ci) + (left * 30));
                        sb.append(left);
                    } else {
                        left = tmp.charAt(ci);
                    }
                }

                if ((tmp.length() % 2) != 0) {
                    // An odd length pads the last value with 29: a lone 2 gives 2*30+29 = 89.
                    sb.append((char) ((left * 30) + 29));
                }

                // Returning the final sub-mode lets the caller resume from it on the next call.
                return current;
            }
        }
    }
}
