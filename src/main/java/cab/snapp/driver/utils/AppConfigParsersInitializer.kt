/*
 * Registers the app's config parsers with a shared parser registry when the AndroidX App Startup
 * library runs this initializer's create. The registry comes from a configJsonParserRegisterApi
 * delegate, and eleven parsers are added one after another, from the status and map config parsers
 * through to supported locales and heliograph config. Because its dependency list is empty, App
 * Startup runs no other initializer before it.
 */
package cab.snapp.driver.utils

import android.content.Context
import androidx.startup.Initializer
import app.core.AppDataJsonAdapter
import app.core.DriverConfigParser
import app.core.FeatureConfigParser
import app.core.HeliographConfigAdapter
import app.core.MapConfigAdapter
import app.core.RestrictedAppsJsonAdapter
import app.core.ServiceConfigParser
import app.core.SettingsConfigParser
import app.core.TermsJsonAdapter
import app.core.configJsonParserRegisterApi
import cab.snapp.driver.models.dataAccessLayer.entities.status.parser.StatusParser
import cab.snapp.driver.models.dataAccessLayer.entities.supportedLocales.SupportedLocalesParser

/**
 * Initializer that registers the app's config parsers.
 */
class AppConfigParsersInitializer : Initializer<Unit> {

    /**
     * Registers the app-specific config parsers.
     */
    override fun create(context: Context) {
        // As a delegated local, every read of configParserRegisterApi below calls the delegate's
        // getValue to obtain the registry.
        val configParserRegisterApi by configJsonParserRegisterApi()
        // Register app-specific parsers
        configParserRegisterApi.registerParser(StatusParser())
        // Each registration passes a newly built parser instance.
        configParserRegisterApi.registerParser(MapConfigAdapter())
        configParserRegisterApi.registerParser(DriverConfigParser())
        configParserRegisterApi.registerParser(TermsJsonAdapter())
        configParserRegisterApi.registerParser(ServiceConfigParser())
        configParserRegisterApi.registerParser(AppDataJsonAdapter())
        configParserRegisterApi.registerParser(RestrictedAppsJsonAdapter())
        configParserRegisterApi.registerParser(FeatureConfigParser())
        configParserRegisterApi.registerParser(SettingsConfigParser())
        configParserRegisterApi.registerParser(SupportedLocalesParser())
        configParserRegisterApi.registerParser(HeliographConfigAdapter())
    }

    /**
     * Declare which components must be initialized before this one.
     * Returns an empty list since this has no dependencies.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
