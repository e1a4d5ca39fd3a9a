package app.core;

import java.util.Locale;

/**
 * Gives the locale amounts are formatted in (cash adjustment screens, number fields). Java, so
 * that Kotlin callers may read it both as {@code defaultLocale} and {@code getDefaultLocale()}.
 */
public interface FormatLocaleProvider {
    Locale getDefaultLocale();
}
