package cab.snapp.driver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.core.ImageFileUtils
import app.core.QueryParams
import app.core.WebViewLauncher
import cab.snapp.arch2.android.BaseApplication
import cab.snapp.driver.services.BalyFirebaseMessagingService
import cab.snapp.driver.services.HMSMessagingService
import com.huawei.hms.push.RemoteMessage
import com.webengage.sdk.android.WebEngage
import app.core.TokenChangedReceiver
import android.app.job.JobScheduler
import com.mapbox.android.telemetry.errors.ErrorReporterJobIntentService
import cab.snapp.driver.whatsapp.WhatsAppOTPReceiverActivity
import cab.snapp.snappdialog.TestActivity
import cab.snapp.webview.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs the system starts through the manifest rather than through a screen: App is
 * started as in AppStartTest, then each component is started with the intent its manifest entry
 * takes.
 */
@RunWith(RobolectricTestRunner::class)
class SystemStartedJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun device() = prepareDevice(app)

    /** A push with a notification payload, delivered while the app is open, is shown and opens the app's deep link. */
    @Test
    fun pushMessageShowsNotificationThatOpensTheApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.buildService(BalyFirebaseMessagingService::class.java, Intent("com.google.firebase.MESSAGING_EVENT")).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New offer")
            putString("gcm.n.body", "A ride is waiting")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New offer", shadowOf(notification).contentTitle)
        assertEquals("com.baly.bikerapp.firebase.message.ANDROID", notification.channelId)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Uri.parse("ridebiker://open"), open.data)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(open, 0)!!.activityInfo.name)
    }

    /** A WebEngage data push (Huawei Push Kit) is handed to WebEngage, which shows its own campaigns. */
    @Test
    fun webEngagePushGoesToWebEngage() {
        val service = Robolectric.buildService(HMSMessagingService::class.java, Intent("com.huawei.push.action.MESSAGING_EVENT")).create().get()
        val data = mapOf("source" to "webengage", "message_data" to "{}")
        service.onMessageReceived(object : RemoteMessage() { override fun getDataOfMap() = data })
        assertEquals(data, WebEngage.get().received.last())
    }

    /** The token-changed broadcast queues the error reporter job. */
    @Test
    fun tokenChangedBroadcastQueuesTheErrorReporterJob() {
        app.sendBroadcast(Intent("com.mapbox.android.telemetry.action.TOKEN_CHANGED").setClass(app, TokenChangedReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java)!!.getPendingJob(666)!!
        assertEquals(ErrorReporterJobIntentService::class.java.name, job.service.className)
    }

    /** A VIEW intent with one of the manifest's schemes starts MainActivity, whose host holds the deep link for the units. */
    @Test
    fun deepLinkStartsMainActivityWithTheLink() {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("baly://open/financial"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(MainActivity::class.java, view).setup()
        val root = (app as BaseApplication).rootRouter!!
        assertEquals("baly://open/financial", root.deeplinkDelegate!!.deepLink!!.rawData)
    }

    /** WhatsApp's one-tap OTP intent relaunches the app with the autofill deep link, which reaches the running MainActivity. */
    @Test
    fun whatsAppOtpRelaunchesTheAppWithTheAutofillLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fromWhatsApp = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        shadowOf(fromWhatsApp).setCreatorPackage("com.whatsapp")
        val otp = Intent("com.whatsapp.otp.OTP_RETRIEVED").putExtra("_ci_", fromWhatsApp).putExtra("code", "123456")
        assertEquals(WhatsAppOTPReceiverActivity::class.java.name, app.packageManager.resolveActivity(otp, 0)!!.activityInfo.name)
        Robolectric.buildActivity(WhatsAppOTPReceiverActivity::class.java, otp).setup()
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(relaunch, 0)!!.activityInfo.name)
        main.newIntent(relaunch)
        val root = (app as BaseApplication).rootRouter!!
        assertEquals("balybiker://open/whatsappAutoFill?otp=123456", root.deeplinkDelegate!!.deepLink!!.rawData)
    }

    /** WebViewLauncher starts WebViewActivity, whose web view unit loads the page. */
    @Test
    fun webViewActivityLoadsTheLaunchedUrl() {
        assertEquals("https://club.example/faq", loadedUrl("https://club.example/faq") { withFilePicker() })
    }

    /** A parameter the launcher adds (as the dashboard adds the token) is appended, and the URL's own escaped query stays as it was. */
    @Test
    fun webViewKeepsTheEscapedQueryWhenAddingParameters() {
        val loaded = loadedUrl("https://club.example/faq?q=a%26b") { queryParamOptions(QueryParams().addParam("token", "t")) }
        assertEquals("https://club.example/faq?q=a%26b&token=t", loaded)
    }

    /**
     * The page that WebViewActivity's web view loads when MainActivity opens [url] through a WebViewLauncher
     * built with [options].
     */
    private fun loadedUrl(url: String, options: WebViewLauncher.Builder.() -> WebViewLauncher.Builder): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WebViewLauncher.Builder(main).options().build().open(url)
        val launched = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, launched).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val webView = activity.findViewById<WebView>(cab.snapp.webview.R.id.webview)
        return shadowOf(webView).lastLoadedUrl
    }

    /** A captured photo in the app's cache is shared under the provider's authority, and another app reads it through that URI. */
    @Test
    fun fileProviderSharesTheCapturedPhoto() {
        val file = ImageFileUtils.createTemporaryImagePngFile(app.cacheDir)!!.apply { writeText("png") }
        val uri = FileProvider.getUriForFile(app, "com.baly.bikerapp.fileProvider", file)
        assertEquals("content://com.baly.bikerapp.fileProvider/cache/${file.name}", uri.toString())
        assertEquals("png", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }

    /** The dialog library's test screen starts and shows its layout. */
    @Test
    fun dialogLibraryTestActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        assertTrue(content.getChildAt(0) is android.widget.FrameLayout)
    }
}
