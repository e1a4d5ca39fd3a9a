/*
 * Holds the country's phone settings in static fields and, on initialize, compiles the local and
 * international phone-number patterns. The two string getters throw if initialize has not run;
 * getPhoneCount returns 0 in that case.
 */
package app.core;

import androidx.annotation.IntRange;

import java.util.regex.Pattern;

public final class CountryPhoneConfig {

    public static String countryCode;
    public static String phoneFirstNumber;
    public static int phoneCount;

    public static final CountryPhoneConfig INSTANCE = new CountryPhoneConfig();

    private CountryPhoneConfig() {
    }

    public final String getCountryCode() {
        String str = countryCode;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countryCode");
        return null;
    }

    public final int getPhoneCount() {
        return phoneCount;
    }

    public final String getPhoneFirstNumber() {
        String str = phoneFirstNumber;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("phoneFirstNumber");
        return null;
    }

    /**
     * For example, code 44, firstNumber 7 and phoneNumberDigit 11 give countryCode "+44",
     * remaining 9, and the patterns ^(07)[0-9]{9} and ^(\+447)[0-9]{9}. Both patterns are anchored
     * only at the start, so longer input can still match.
     */
    public final void initialize(
            int code,
            @androidx.annotation.IntRange(from = 0, to = 9) int firstNumber,
            int phoneNumberDigit) {
        countryCode = "+" + code;
        phoneFirstNumber = String.valueOf(firstNumber);
        phoneCount = phoneNumberDigit;
        // Subtracts 2 for the leading 0 and the first digit, which the patterns match literally. A
        // phoneNumberDigit below 2 gives a negative count, which Pattern.compile rejects.
        int remaining = phoneNumberDigit - 2;
        PhoneNumberPatterns.INSTANCE.setPHONENUMBER_PATTERN(Pattern.compile("^(0" + firstNumber + ")[0-9]{" + remaining + "}"));
        PhoneNumberPatterns.INSTANCE.setGLOBAL_PHONENUMBER_PATTERN(Pattern.compile("^(\\+" + code + firstNumber + ")[0-9]{" + remaining + "}"));
    }
}
