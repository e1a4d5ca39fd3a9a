package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales.SupportedLocalesEntity

/**
 * Groups the supported locale tags ("language-region") by language; tags without a "-" are skipped
 */
private fun SupportedLocalesEntity.toLocaleProviderData(): Map<LocaleLanguage, List<LocaleRegion>> {
    // LinkedHashMap keeps languages in first-seen order.
    val localeData = LinkedHashMap<LocaleLanguage, MutableList<LocaleRegion>>()
    for (locale in supportedLocales) {
        if (locale.contains("-")) {
            val parts = locale.split("-")
            // "en-US", "en-GB" give en -> [US, GB]; "zh-Hant-TW" gives zh -> [Hant], since only
            // two parts are read.
            localeData.getOrPut(LocaleLanguage(parts[0])) { ArrayList() }.add(LocaleRegion(parts[1]))
        }
    }
    return localeData
}
