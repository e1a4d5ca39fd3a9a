package core;

import android.content.Context;

import java.util.Locale;

/**
 * Digit localisation for the snappdialog pickers: when the app's locale is Persian, Latin digits
 * are written as Persian digits; otherwise the text is returned unchanged.
 */
public final class LanguageUtil {
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    private LanguageUtil() {
    }

    public static String convertToCorrectLanguage(Context context, String text) {
        if (context == null || text == null) {
            return text;
        }
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null || !"fa".equals(locale.getLanguage())) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return out.toString();
    }
}
