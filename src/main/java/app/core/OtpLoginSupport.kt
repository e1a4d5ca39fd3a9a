package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Analytics event names sent by the OTP login unit. */
object AnalyticsEvents {
    const val NEW_OTP_REQUEST_RECEIVED = "new_otp_request_received"
    const val PASSENGER_LOGGED_IN = "logged_in"
    const val PASSENGER_ACTION_COMPLETED = "action_completed"
}

/** Analytics property names and values sent with the OTP login events. */
object AnalyticsParameters {
    const val OTP_REQUEST_SOURCE_VALUE = "otp_request_source"
    const val AUTHENTICATION_TYPE = "authentication_type"
    const val HAS_ACCOUNT = "has_account"
    const val CAME_FROM = "came_from"
    const val SOURCE_VALUE = "source"
    const val ACTION_NAME_KEY = "action_name"
    const val LOG_IN = "log_in"

    object ValueAuthenticationType {
        const val OTP = "otp"
    }
}

/** OTP delivery methods, as the OTP service names them. */
object OtpExtraMethod {
    const val SMS = "sms"
    const val WHATSAPP = "whatsapp"
    const val MISSED_CALL = "missed-call"
}

/** Collects analytics properties; null values are left out. */
class JsonObjectBuilder {
    internal val content = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value != null) content[key] = value
    }
}

fun buildJsonObject(block: JsonObjectBuilder.() -> Unit): Map<String, Any> = JsonObjectBuilder().apply(block).content

/** Drops the first character when it is [char]: "0912" with '0' gives "912". */
fun String.removeCharIfStartsWith(char: Char): String = if (startsWith(char)) substring(1) else this

/** The part of a deep link after the scheme ("app://whatsappAutoFill?otp=1" gives "whatsappAutoFill?otp=1"). */
class DeepLinkPath(val value: String?)

val DeepLink.path2: DeepLinkPath?
    get() = DeepLinkPath(rawData.substringAfter("://"))

/**
 * The endpoints to use after login: the stored ones (the defaults until the debug endpoints dialog
 * changes them).
 */
fun EndpointSettings.getDynamicEndpoints(): Result<DynamicEndpointEntity?> = runCatching { default }

/** Back to the app's start screen (the root decides from the stored account where to go). */
fun OtpRetrieverController.openMainMenu() {
    // The broadcast starter is the application (BaseApplication implements ContextBroadcaster).
    val context = broadcastStarter as? android.content.Context ?: return
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
        snappActivityStarter?.startActivity(it.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}

fun OtpRetrieverController.openBanUserDialog(message: String) {
    val context = broadcastStarter as? android.content.Context ?: return
    android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
}

/** time is when the ban ends (epoch milliseconds). */
fun OtpRetrieverController.openBanUserDialog(time: Long) {
    openBanUserDialog(java.text.DateFormat.getDateTimeInstance().format(java.util.Date(time)))
}

/** True for a null or empty result array (a cancelled permission request gives an empty one). */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
fun IntArray?.isNullOrEmpty(): Boolean {
    kotlin.contracts.contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}

/** Shows the screen's loading state while a request of the unit runs. */
fun OtpRetrieverController.showLoading() = interactor.state.update { it.copy(loadingSnappButton = true) }

fun OtpRetrieverController.dismissLoading() = interactor.state.update { it.copy(loadingSnappButton = false) }

/** Tells the logged-out parent that the OTP login finished. */
fun OtpRetrieverController.loginSucceeded() {
    interactor.interactorScope.launch {
        interactor.loggedOutActions.emit(cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions.LOGIN_SUCCEED)
    }
}

private val taggedScopes = java.util.WeakHashMap<CoroutineScope, LifecycleTaggedScope>()

/**
 * Launches [block] under [tag]: a job still running under the same tag in this scope is cancelled
 * first (see [LifecycleTaggedScope]).
 */
fun CoroutineScope.launchByTag(tag: String, block: suspend CoroutineScope.() -> Unit) {
    val tagged = (this as? TaggedCoroutineScope)
        ?: synchronized(taggedScopes) { taggedScopes.getOrPut(this) { LifecycleTaggedScope(this) } }
    tagged.launchByTag(tag, kotlin.coroutines.EmptyCoroutineContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block)
}

object PackageUtils {
    /** True when [packageName] is installed on the device. */
    @JvmStatic
    fun isPackageInstalled(context: android.content.Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
        false
    }
}

/** Lower-case hex MD5 of the UTF-8 bytes. */
fun String.md5(): String = java.security.MessageDigest.getInstance("MD5")
    .digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
