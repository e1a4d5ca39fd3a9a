/*
 * An androidx.startup initializer that registers UssdConfigAdapter with the config JSON parser
 * registry when the app starts.
 */
package cab.snapp.driver.financial.utils

import android.content.Context
import androidx.startup.Initializer
import app.core.UssdConfigAdapter
import core.configJsonParserRegisterApi

class FinancialConfigParserInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The registry is obtained through a property delegate.
        val configParserRegisterApi by configJsonParserRegisterApi()
        configParserRegisterApi.registerParser(UssdConfigAdapter())
    }

    /**
     * Returns an empty list, so no other initializer is declared to run first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
