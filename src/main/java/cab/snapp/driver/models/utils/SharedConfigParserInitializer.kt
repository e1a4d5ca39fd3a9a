/*
 * Registers four config JSON parsers with the shared parser registry when AndroidX App Startup
 * runs this initializer: call-center number, profile, notification preview and A/B test.
 */
package cab.snapp.driver.models.utils

import android.content.Context
import androidx.startup.Initializer
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBeanParser
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.parser.CallCenterNumberParser
import cab.snapp.driver.models.dataAccessLayer.entities.notification.parser.NotificationPreviewItemParser
import cab.snapp.driver.models.dataAccessLayer.entities.profile.parser.ProfileParser
import app.core.configJsonParserRegisterApi

class SharedConfigParserInitializer : Initializer<Unit> {
    /**
     * App Startup calls this on the main thread, and the context is not used.
     */
    override fun create(context: Context) {
        val configParserRegisterApi by configJsonParserRegisterApi()
        configParserRegisterApi.registerParser(CallCenterNumberParser())
        configParserRegisterApi.registerParser(ProfileParser())
        configParserRegisterApi.registerParser(NotificationPreviewItemParser())
        configParserRegisterApi.registerParser(ABTestBeanParser())
    }

    /**
     * Having no dependencies, App Startup may run this before any other initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
