/*
 * Validation checks for user input strings. The email check and both phone checks match regex
 * patterns from PhoneNumberPatterns, and the password check only tests length. Both phone checks
 * pass the input through convertToEnglishNumber before matching, while the email check matches the
 * raw string.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

public final class ValidationKt {
    public static final boolean isEmailValid(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return !TextUtils.isEmpty(receiver) && PhoneNumberPatterns.INSTANCE.getEMAIL_ADDRESS_PATTERN$ktx_utility_release().matcher(receiver).matches();
    }

    public static final boolean isGlobalPhoneNumberValid(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // An empty string fails at once, without reaching conversion or the pattern.
        return receiver.length() != 0 && PhoneNumberPatterns.INSTANCE.getGLOBAL_PHONENUMBER_PATTERN().matcher(ArabicNumberConverterKt.convertToEnglishNumber(receiver)).matches();
    }

    public static final boolean isPasswordValid(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Any string of 8 or more characters passes, so "abcdefgh" is valid and the 7-character
        // "abc1234" is not; no character classes are checked.
        return !TextUtils.isEmpty(receiver) && receiver.length() >= 8;
    }

    public static final boolean isPhoneNumberValid(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return receiver.length() != 0 && PhoneNumberPatterns.INSTANCE.getPHONENUMBER_PATTERN().matcher(ArabicNumberConverterKt.convertToEnglishNumber(receiver)).matches();
    }
}
