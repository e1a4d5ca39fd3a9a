package app.core

import android.content.Context
import android.location.LocationManager
import cab.snapp.driver.App

/**
 * The App's small deferred actions, chosen by [mode]:
 * 0 -> builds the LocationDataManager (first locationUtil call),
 * 1 -> the active locale string (read by LocaleConfigurator),
 * any other value -> tells the App that the locale changed (LocaleChangerImpl callback).
 */
class AppActions(
    private val app: App,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> LocationDataManager(
            app.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            app.sharedPrefManager(),
            FusedLocationSource(app)
        )
        1 -> app.provideLocaleHolder().savedLocale.currentActiveLocaleString
        else -> app.localeChanged()
    }
}
