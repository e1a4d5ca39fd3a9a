/*
 * Spells non-negative int amounts as words from fixed tables, appends a currency unit, and formats
 * ratings to at most two decimals. numberToWords recurses by magnitude, picking a scale word or
 * the hundreds, tens or ones table, and joins each non-zero remainder with conjunction.
 * convertToRial and convertToToman trim the result and append rialUnit or tomanUnit; toman amounts
 * are first divided by 10. All tables are static, and no state is shared between calls.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persian (Farsi) number-to-words converter
 */
@StabilityInferred(parameters = 0)
public final class PersianNumberConverter {
    /**
     * Private, so INSTANCE, built in the static block, is the only instance.
     */
    private PersianNumberConverter() {

    }

    public static final PersianNumberConverter INSTANCE;

    /**
     * tomanUnit and rialUnit are each appended after one space by convertToToman and convertToRial
     * respectively.
     */
    public static final String tomanUnit = "\u062a\u0648\u0645\u0627\u0646";
    public static final String rialUnit = "\u0631\u06cc\u0627\u0644";

    //word joiner (and conjunction)
    public static final String conjunction = " \u0648 ";

    //ones, tens, hundreds, and large scale words
    public static final String[] onesWords = {
            "\u0635\u0641\u0631",
            "\u06cc\u06a9",
            "\u062f\u0648",
            "\u0633\u0647",
            "\u0686\u0647\u0627\u0631",
            "\u067e\u0646\u062c",
            "\u0634\u0634",
            "\u0647\u0641\u062a",
            "\u0647\u0634\u062a",
            "\u0646\u0647",
            "\u062f\u0647",
            "\u06cc\u0627\u0632\u062f\u0647",
            "\u062f\u0648\u0627\u0632\u062f\u0647",
            "\u0633\u06cc\u0632\u062f\u0647",
            "\u0686\u0647\u0627\u0631\u062f\u0647",
            "\u067e\u0627\u0646\u0632\u062f\u0647",
            "\u0634\u0627\u0646\u0632\u062f\u0647",
            "\u0647\u0641\u062f\u0647",
            "\u0647\u062c\u062f\u0647",
            "\u0646\u0648\u0632\u062f\u0647"
    };

    /**
     * Indexed by n / 10 for 20 to 99, so entries 0 and 1 are empty and never read; 0 to 19 come
     * straight from onesWords.
     */
    public static final String[] tensWords = {
            "",
            "",
            "\u0628\u06cc\u0633\u062a",
            "\u0633\u06cc",
            "\u0686\u0647\u0644",
            "\u067e\u0646\u062c\u0627\u0647",
            "\u0634\u0635\u062a",
            "\u0647\u0641\u062a\u0627\u062f",
            "\u0647\u0634\u062a\u0627\u062f",
            "\u0646\u0648\u062f"
    };

    /**
     * Indexed by n / 100 for 100 to 999; entry 0 is never read because that digit is always 1 to 9
     * there, e.g. 345 reads entry 3.
     */
    public static final String[] hundredsWords = {
            "",
            "\u06cc\u06a9\u0635\u062f",
            "\u062f\u0648\u06cc\u0633\u062a",
            "\u0633\u06cc\u0635\u062f",
            "\u0686\u0647\u0627\u0631\u0635\u062f",
            "\u067e\u0627\u0646\u0635\u062f",
            "\u0634\u0634\u0635\u062f",
            "\u0647\u0641\u062a\u0635\u062f",
            "\u0647\u0634\u062a\u0635\u062f",
            "\u0646\u0647\u0635\u062f"
    };

    /**
     * numberToWords reads only entries 0, 1 and 2, for the divisors 1000, 1000000 and 1000000000;
     * no int reaches a larger divisor.
     */
    public static final String[] scaleWords = {
            "\u0647\u0632\u0627\u0631",
            "\u0645\u06cc\u0644\u06cc\u0648\u0646",
            "\u0645\u06cc\u0644\u06cc\u0627\u0631\u062f",
            "\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u06a9\u0627\u062f\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u06a9\u0648\u06cc\u0646\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u0633\u06a9\u0633\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u0633\u067e\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u0627\u06a9\u062a\u0631\u06cc\u0644\u06cc\u0648\u0646",
            "\u0646\u0648\u0646\u06cc\u0644\u06cc\u0648\u0646",
            "\u062f\u0633\u06cc\u0644\u06cc\u0648\u0646"
    };

    public static final int $stable = 8;

    //wrap words with space helper
    public static String padWithSpaces(String word) {
        // Puts one space on each side of the scale word, so a number with no remainder ends in a
        // space, e.g. 1000 gives the word for one, the scale word and a trailing space; the
        // convert methods trim that space.
        return String.join("", " ", word, " ");
    }

    static {
        PersianNumberConverter persianNumberConverter = new PersianNumberConverter();
        INSTANCE = persianNumberConverter;
    }

    public final String rateToString(double rate) {
        // The pattern keeps up to two fraction digits and drops trailing zeros, e.g. 4.567 gives
        // 4.57 and 4.0 gives 4. Separators follow the default locale.
        DecimalFormat df = new DecimalFormat("#.##");
        String formatted = df.format(rate);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    //recursive number-to-word builder
    public static String numberToWords(int n) {
        // Precondition: n >= 0, because a negative n falls through to onesWords[n] and throws
        // ArrayIndexOutOfBoundsException. Example, 1234: spell 1, add the padded scale word, then
        // conjunction plus 234. 234 becomes hundredsWords[2], conjunction, tensWords[3],
        // conjunction, onesWords[4].
        if (n >= 20) {
            int rest;
            if (n >= 100) {
                if (n >= 1000) {
                    String[] scaleWords = PersianNumberConverter.scaleWords;
                    // Each magnitude band spells the quotient recursively and adds the remainder
                    // only when it is non-zero, so zero never appears inside a larger number.
                    if (n < 1000000) {
                        String high = numberToWords(n / 1000);
                        String scaleWord = padWithSpaces(scaleWords[0]);
                        String low = (n % 1000 > 0)
                                ? String.join("", conjunction, numberToWords(n % 1000))
                                : "";
                        return String.join("", high, scaleWord, low);
                    } else if (n < 1000000000) {
                        String high = numberToWords(n / 1000000);
                        String scaleWord = padWithSpaces(scaleWords[1]);
                        String low = (n % 1000000 > 0)
                                ? String.join("", conjunction, numberToWords(n % 1000000))
                                : "";
                        return String.join("", high, scaleWord, low);
                    }
                    // Reached only for n >= 1000000000; the int maximum 2147483647 gives a
                    // quotient of at most 2, so this recursion ends in onesWords.
                    String high = numberToWords(n / 1000000000);
                    String scaleWord = padWithSpaces(scaleWords[2]);
                    String low = (n % 1000000000 > 0)
                            ? String.join("", conjunction, numberToWords(n % 1000000000))
                            : "";
                    return String.join("", high, scaleWord, low);
                }
                String[] hundredsWords = PersianNumberConverter.hundredsWords;
                String hundreds = hundredsWords[n / 100];
                rest = n % 100;
                //append rest
                return String.join("", hundreds, rest > 0 ? String.join("", conjunction, numberToWords(rest)) : "");
            }
            String[] tensWords = PersianNumberConverter.tensWords;
            // n is 20 to 99 here, e.g. 57 gives tensWords[5], conjunction and onesWords[7], while
            // 50 stops at tensWords[5].
            String tens = tensWords[n/10];
            rest = n % 10;
            //append rest
            return String.join("", tens, rest > 0 ? String.join("", conjunction, numberToWords(rest)) : "");
        }
        String[] onesWords = PersianNumberConverter.onesWords;
        return onesWords[n];
    }

    public final String convertToRial(int amount) {
        String converted = numberToWords(amount);
        int length = converted.length();
        int start = 0;
        boolean foundStart = false;
        // length now indexes the last character. The loop first advances start past leading
        // characters at or below 32 (space and control characters), then moves length back past
        // trailing ones. This strips, for example, the trailing space left by 1000.
        length--;
        // trim leading and trailing whitespace
        while (start <= length) {
            int temp;
            // The character tested moves from the front (start) to the back (length) once a
            // non-blank front character has been found.
            if (Intrinsics.compare(converted.charAt(!foundStart ? start : length), 32) <= 0) {
                temp = 1;
            } else {
                temp = 0;
            }
            if (!foundStart) {
                if (temp != 0) {
                    start++;
                }
                else {
                    foundStart = true;
                }
            } else {
                if (temp == 0) {
                    break;
                }
                length--;
            }
        }
        // length is inclusive, hence length + 1; an all-blank string leaves start past length and
        // yields an empty prefix before the unit.
        CharSequence subSequence = converted.subSequence(start, length + 1);
        return new StringBuilder(subSequence.toString()).append(" ")
                        .append(rialUnit)
                        .toString();
    }

    public final String convertToToman(int amount) {
        // Integer division drops the last digit, e.g. 12345 gives 1234, and 5 gives 0, spelled
        // from onesWords[0]. A negative quotient such as -15 / 10 = -1 breaks the numberToWords
        // precondition.
        int value_converted = amount / 10;
        String converted = numberToWords(value_converted);
        int length = converted.length();
        int start = 0;
        boolean foundStart = false;
        length--;
        // trim leading and trailing whitespace
        while (start <= length) {
            boolean temp;
            if (Intrinsics.compare(converted.charAt(!foundStart ? start : length), 32) <= 0) {
                temp = true;
            } else {
                temp = false;
            }
            if (!foundStart) {
                if (!temp) {
                    foundStart = true;

                } else {
                    start++;
                }
            } else {
                if (!temp) {
                    break;
                }
                length--;
            }
        }

        String subSequence = converted.subSequence(start, length + 1).toString();
        return new StringBuilder(subSequence).append(" ")
                        .append(tomanUnit)
                        .toString();
    }

}
