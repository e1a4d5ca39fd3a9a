package app.core;

import android.os.LocaleList;

import java.util.Locale;

/** LocaleList helpers (API 24+) used by LocaleChangerImpl. */
public final class LocaleCompat {
    private LocaleCompat() {}

    public static Locale primaryLocale(LocaleList locales) {
        return locales.get(0);
    }

    /** Reads the current default list once, so the platform has it set up before it is replaced. */
    public static void prepareLocaleList() {
        LocaleList.getDefault();
    }

    public static LocaleList localeListOf(Locale[] locales) {
        return new LocaleList(locales);
    }
}
