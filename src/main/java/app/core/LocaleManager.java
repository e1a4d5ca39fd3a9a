/*
 * Contract for switching and reading the app's locale: callers set an AppLocale with its index,
 * query the selected or next index, list the supported locales and read the saved one.
 */
package app.core;

import java.util.List;

public interface LocaleManager {

   /**
    * The same key is repeated in LocaleDefaults, which is reachable through Companion.
    */
   String SAVED_LOCALE_STRING_SHARED_PREF_KEY = "Locale.Selected.Language.String";

   final class LocaleDefaults {

      public static final LocaleDefaults instance = new LocaleDefaults();

      public static final String SAVED_LOCALE_STRING_SHARED_PREF_KEY = "Locale.Selected.Language.String";

      private LocaleDefaults() {}
   }

   LocaleDefaults Companion = LocaleDefaults.instance;

   void changeLocale(AppLocale locale, int selectedIndex);

   int getSelectedIndex();

   int nextIndex();

   List<AppLocale> getSupportedLocales();

   AppLocale getSavedLocale();
}
