/*
 * Receives Huawei push messages. For each one, it initializes the report module and passes data
 * payloads with source "webengage" to WebEngage; all other messages are ignored. A new token goes
 * to WebEngage in one onNewToken overload and to the application's token callback in the other.
 */
package cab.snapp.driver.services

import android.os.Bundle
import cab.snapp.driver.App
import app.core.ApplicationReportInitializerAPI
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.webengage.sdk.android.WebEngage

class HMSMessagingService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        // Any failure, including the cast, is swallowed, so the message is still routed.
        try {
            (application as ApplicationReportInitializerAPI).initializeReportModuleIfNotInitializedYet()
        } catch (ignored: Exception) { }

        var data: Map<String, String>? = null
        if (message != null) {
            data = message.dataOfMap
            if (data != null) {
                if (data.containsKey("source") && data["source"] == "webengage") {
                    WebEngage.get().receive(data)
                }
            }
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        // Null or empty tokens are skipped.
        if (!token.isNullOrEmpty()) {
            WebEngage.get().setHuaweiRegistrationID(token)
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        if (!token.isNullOrEmpty()) {
            (application as App).pushTokenUpdateCallback?.onTokenRefreshed(token)
        }
    }
}
