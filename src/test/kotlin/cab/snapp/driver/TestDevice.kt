package cab.snapp.driver

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.core.ChildEntry
import app.core.CountryPhoneConfig
import app.core.DashboardInteractor
import backend.LocalBackend
import cab.snapp.arch2.android.ActivityRouter
import cab.snapp.arch2.android.BaseApplication
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSettings

/**
 * The device the start runs on: Huawei mobile services, an internet connection, and a user who has
 * allowed location, notifications and drawing over apps, as the root unit asks before it goes on.
 * Uncaught exceptions go to a platform handler that reports them, as on Android, instead of the
 * crash reporters ending the JVM.
 */
fun prepareDevice(app: Application) {
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS,
    )
    ShadowSettings.setCanDrawOverlays(true)
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on $thread: $e") }
}

/** Lets the main looper run, as on the device, until [done] holds or ten seconds pass; returns [done]. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }
    return done()
}

/** The root unit's router of the running app. */
val rootRouter: ActivityRouter<*, *> get() = (RuntimeEnvironment.getApplication() as BaseApplication).rootRouter!!

/** Every unit attached under [from] (the root unit by default), parents before their children. */
fun units(from: ChildEntry<*, *> = rootRouter): List<ChildEntry<*, *>> =
    from.children.values.flatMap { listOf(it) + units(it) }

/** The MainActivity [startMainActivity] started last; a link the driver taps reaches it with newIntent (singleTask). */
lateinit var mainActivity: ActivityController<MainActivity>

/** Starts MainActivity as the launcher does and waits until the root has attached the unit that comes next. */
fun startMainActivity(): ActivityController<MainActivity> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainActivity = it }
    idleUntil { rootRouter.hasChild() }
    return activity
}

/** From the logged-out landing, taps the mobile number and types [localNumber] in the field it opens. */
fun ComposeTestRule.typeNumber(localNumber: String) {
    onNodeWithTag("mobileNumber").performClick()
    idleUntil { onAllNodesWithTag("enterPhoneNumberBasicTextField").fetchSemanticsNodes().isNotEmpty() }
    onNodeWithTag("enterPhoneNumberBasicTextField").performTextInput(localNumber)
}

/**
 * Logs in as the user does from the logged-out landing: types [localNumber] as [typeNumber] does,
 * taps continue, and types the code the local backend issued for it (or what [code] makes of it).
 */
fun ComposeTestRule.logIn(backend: LocalBackend, localNumber: String, code: (issued: String) -> String = { it }) {
    typeNumber(localNumber)
    onNodeWithTag("continueButton").performClick()
    val phone = CountryPhoneConfig.countryCode + localNumber.removePrefix("0")
    idleUntil { backend.lastOtpFor(phone) != null && onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
    onNode(hasSetTextAction()).performTextInput(code(backend.lastOtpFor(phone)!!))
}

/** Starts the app for a new driver, who logs in from the landing as [logIn] does; returns the dashboard the root attaches. */
fun ComposeTestRule.startLoggedIn(backend: LocalBackend, localNumber: String): ChildEntry<*, *> {
    prepareDevice(RuntimeEnvironment.getApplication())
    startMainActivity()
    logIn(backend, localNumber)
    // Login, config and the dashboard's own fetches take longer on a loaded machine.
    idleUntil(30_000) { rootRouter.children.values.any { it.interactor is DashboardInteractor } }
    return rootRouter.children.values.first { it.interactor is DashboardInteractor }
}

/**
 * The unlabelled icon (no text, description or role: a toolbar's back or close arrow) drawn on the screen
 * whose texts include [screenText].
 */
fun ComposeTestRule.iconOn(screenText: String) = onAllNodes(hasClickAction() and hasParent(hasText(screenText)) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)).onFirst()

/** The device's back key, as MainActivity receives it. */
@Suppress("DEPRECATION")
fun pressBack() = mainActivity.get().onBackPressed()

/** A screen opened over the dashboard has closed: its [text] is gone, and the app, on the dashboard, is not finishing. */
fun ComposeTestRule.backOnDashboard(text: String) = idleUntil { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() } &&
    shown("Availability switch off") && !mainActivity.get().isFinishing

/** Waits until a node with [text] is on the screen; false if none shows in time. */
fun ComposeTestRule.shown(text: String) = idleUntil { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Opens the side menu with the dashboard header's menu button (its first button) and taps the entry [text]. */
fun ComposeTestRule.openMenuItem(text: String) {
    onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onFirst().performClick()
    idleUntil { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithText(text).performClick()
}

/** From the start, logs [localNumber] in, goes online, and accepts the offer the backend publishes; returns the ride's id. */
fun ComposeTestRule.acceptOffer(backend: LocalBackend, localNumber: String): String {
    startLoggedIn(backend, localNumber)
    onNodeWithText("Availability switch off").performClick()
    // The online unit connects to the broker and starts its location updates.
    assertTrue(idleUntil { "POST /v1/driver/update" in backend.requests() })
    val ride = backend.createOffer()
    assertTrue(idleUntil { onAllNodesWithText("Accept ride button text").fetchSemanticsNodes().isNotEmpty() })
    onNodeWithText("Accept ride button text").performClick()
    // The in-ride unit is attached and listening once its action shows.
    assertTrue(idleUntil { onAllNodesWithText("Arrived to pick up").fetchSemanticsNodes().isNotEmpty() })
    return ride
}
