package cab.snapp.driver

import android.content.Intent
import android.os.Bundle
import cab.snapp.driver.services.HMSMessagingService
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push token: on this device (Huawei mobile services) App takes its push token from HMS.
 * A class of its own, so App is the first in its JVM and sets up its report component and token
 * provider as at a process start (AppComponentHolder keeps the first App's component).
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    /** A new token from Huawei Push Kit reaches WebEngage and App's push token holder, which the root sends on for a signed-in user. */
    @Test
    fun newHmsPushTokenReachesTheTokenHolder() {
        val app = RuntimeEnvironment.getApplication() as App
        prepareDevice(app)
        val service = Robolectric.buildService(HMSMessagingService::class.java, Intent("com.huawei.push.action.MESSAGING_EVENT")).create().get()
        service.onNewToken("hms-token-1", Bundle())
        assertEquals("hms-token-1", app.fcmTokenRepository.fcmTokenFlow.value)
        assertEquals("hms-token-1", WebEngage.get().registrationId)
    }
}
