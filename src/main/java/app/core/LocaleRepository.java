/*
 * Keeps the app's locale choice. The enabled entries of locales form the supported list, a map
 * indexes them by locale string, and the chosen string is persisted in preferences. The
 * constructor builds the map and derives selectedIndex from the saved locale. changeLocale updates
 * both the stored string and the index, and nextIndex cycles through the supported list.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LocaleRepository implements LocaleManager
{
    public final List<AppLocale> locales;
    public final LinkedHashMap<String, AppLocale> localesByCode;
    public final LocalStorage preferences;
    public int selectedIndex;
    
    public LocaleRepository(final LocalStorage preferences, final List<AppLocale> locales) {
        Intrinsics.checkNotNullParameter(preferences, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(locales, "locales");
        this.preferences = preferences;
        this.locales = locales;
        final Iterable<AppLocale> supportedLocales = this.getSupportedLocales();
        // Capacity comes from the Kotlin map helpers and is never below 16; if two locales share a
        // string, the later one wins.
        final LinkedHashMap<String, AppLocale> destination = new LinkedHashMap<String, AppLocale>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(supportedLocales, 10)), 16));
        for (final AppLocale locale : supportedLocales) {
            destination.put(locale.getCurrentActiveLocaleString(), locale);
        }
        this.localesByCode = destination;
        // Runs after localesByCode is assigned, because getSavedLocale reads that map.
        this.selectedIndex = this.getSupportedLocales().indexOf(this.getSavedLocale());
    }
    
    @Override
    public void changeLocale(final AppLocale appLocale, final int n) {
        Intrinsics.checkNotNullParameter(appLocale, "balyLocale");
        // The index n is stored as given; nothing checks that it is appLocale's position in the
        // supported list.
        this.preferences.put("Locale.Selected.Language.String", appLocale.getCurrentActiveLocaleString());
        this.selectedIndex = n;
    }
    
    @Override
    public AppLocale getSavedLocale() {
        final String s = (String) this.preferences.get("Locale.Selected.Language.String");
        if (s != null) {
            final AppLocale appLocale = this.localesByCode.get(s);
            if (appLocale != null) {
                return appLocale;
            }
        }
        // Falls back to the first supported locale when nothing is saved or the saved string is
        // unknown; with no enabled locales this get throws IndexOutOfBoundsException.
        return this.getSupportedLocales().get(0);
    }
    
    @Override
    public int getSelectedIndex() {
        return this.selectedIndex;
    }
    
    @Override
    public List<AppLocale> getSupportedLocales() {
        final List<AppLocale> values = new ArrayList<>();
        for (final AppLocale next : this.locales) {
            if (next.isEnabled()) {
                values.add(next);
            }
        }
        return values;
    }
    
    @Override
    public int nextIndex() {
        // Wraps around: with 3 supported locales, index 1 gives 2 and index 2 gives 0.
        if (this.getSupportedLocales().size() - 1 > this.getSelectedIndex()) {
            return this.getSelectedIndex() + 1;
        }
        return 0;
    }
}
