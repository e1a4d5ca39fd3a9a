package app.core;

import java.util.Locale;

/** The device's current default locale. */
public final class DefaultLocaleProvider implements FormatLocaleProvider {
    @Override
    public Locale getDefaultLocale() {
        return Locale.getDefault();
    }
}
