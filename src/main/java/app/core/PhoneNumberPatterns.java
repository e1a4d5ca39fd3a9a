/*
 * Shared regex patterns for email addresses and mobile numbers. The two phone patterns sit in
 * mutable static fields, so a setter replaces the pattern for every caller of the getters.
 */
package app.core;

import java.util.regex.Pattern;

public final class PhoneNumberPatterns {
    public static final PhoneNumberPatterns INSTANCE = new PhoneNumberPatterns();

    public static final Pattern EMAIL_ADDRESS_PATTERN =
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    /**
     * Starts with 09 followed by nine digits. With no end anchor, find() or lookingAt() also
     * accept longer input, while matches() needs exactly eleven characters.
     */
    public static Pattern PHONENUMBER_PATTERN = Pattern.compile("^(09)[0-9]{9}");

    public static Pattern GLOBAL_PHONENUMBER_PATTERN = Pattern.compile("^(\\+989)[0-9]{9}");

    private PhoneNumberPatterns() {}

    public final Pattern getEMAIL_ADDRESS_PATTERN$ktx_utility_release() {
        return EMAIL_ADDRESS_PATTERN;
    }

    public final Pattern getGLOBAL_PHONENUMBER_PATTERN() {
        return GLOBAL_PHONENUMBER_PATTERN;
    }

    public final Pattern getPHONENUMBER_PATTERN() {
        return PHONENUMBER_PATTERN;
    }

    public final void setGLOBAL_PHONENUMBER_PATTERN(Pattern pattern) {
        GLOBAL_PHONENUMBER_PATTERN = pattern;
    }

    public final void setPHONENUMBER_PATTERN(Pattern pattern) {
        PHONENUMBER_PATTERN = pattern;
    }
}
