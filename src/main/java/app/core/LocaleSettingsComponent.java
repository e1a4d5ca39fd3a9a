/*
 * Declares accessors for the configuration, settings-action flow, locale, key-value storage and
 * supported-locale dependencies that an implementing component exposes.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;

public interface LocaleSettingsComponent {
   ConfigManagerApi configManagerApi();

   SharedEventFlow<MenuUnitsActions> settingsActions();

   LocaleChanger localeManager();

   KeyValueStorage sharedPreferencesManager();

   LocaleManager localeHolder();

   SupportedLocalesRepository supportedLocales();
}
