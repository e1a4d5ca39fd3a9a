/*
 * Groups standalone Android helpers as top-level and extension functions: device and network
 * identifiers, app settings and version lookup, clipboard access, status bar styling and screen
 * metrics. The identifier readers catch exceptions and fall back to an empty string. The version
 * lookup reports only a missing package through its callback. Status bar colouring picks the icon
 * theme from the colour's luminance through getContrastColor, then sets the colour.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.Display
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Looks up the platform's status bar height dimension by name; a null resources yields 0.
 */
fun View.getStatusBarHeight(): Int {
    val statusBarHeight =
        resources?.getIdentifier(
            "status_bar_height",
            "dimen",
            "android",
        )
    return statusBarHeight?.let { resources?.getDimensionPixelSize(it) } ?: 0
}

fun Context.openApplicationSetting() {
    val intent =
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        )
    // The package URI points the settings screen at this app's own details page.
    val uri = Uri.fromParts("package", packageName, null)
    intent.setData(uri)
    startActivity(intent)
}

@Suppress("DEPRECATION")
@SuppressLint("WrongConstant")
fun Application.getCarrierName() =
    (getSystemService("phone") as TelephonyManager).networkOperatorName

fun TelephonyManager.getCarrierName(): String? = networkOperatorName

@Suppress("DEPRECATION")
@SuppressLint("WrongConstant")
fun Application.getDeviceMACAddress(): String {
    // Any exception while reading the Wi-Fi connection info yields an empty string instead of
    // propagating.
    return try {
        val wifiMan =
            getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInf = wifiMan.connectionInfo
        wifiInf.macAddress
    } catch (ignored: Exception) {
        ""
    }
}

@Suppress("DEPRECATION")
fun WifiManager.getDeviceMACAddress(): String {
    return try {
        val wifiInf = connectionInfo
        wifiInf.macAddress
    } catch (ignored: Exception) {
        ""
    }
}

@SuppressLint("HardwareIds")
fun Application.getSecureDeviceIdString(): String {
    return try {
        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (ignored: Exception) {
        ""
    }
}

/**
 * JvmOverloads adds a Java overload without onError. Only NameNotFoundException is caught, which
 * invokes onError and then returns null; other exceptions propagate.
 */
@JvmOverloads
fun Context.getVersionNameFromPackageManager(
    onError: ((e: Exception) -> Unit)? = null,
): String? {
    return try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        onError?.invoke(e)
        null
    }
}

@Suppress("DEPRECATION")
fun TelephonyManager.getImei(): String? {
    return deviceId
}

fun View.getPackageName() = context.packageName

/**
 * Reads the last item of the primary clip, so an itemCount of 3 gives index 2. With no clip the
 * index falls back to 0, but the null clip still makes the result null, as does a missing
 * clipboard service.
 */
fun Context.getClipboardText(): String? =
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipBoard ->
        val clipDataSize = clipBoard.primaryClip?.itemCount?.minus(1) ?: 0
        clipBoard.primaryClip?.getItemAt(clipDataSize)?.let {
            it.coerceToText(this)?.toString()
        }
    }

fun Context.copyToClipboard(
    text: String,
) {
    val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    if (clipBoard != null) {
        val clipData = ClipData.newPlainText("Ridely", text)
        clipBoard.setPrimaryClip(clipData)
    }
}

@ColorInt
fun getContrastColor(@ColorInt color: Int): Int {
    val red = Color.red(color)
    val green = Color.green(color)
    // Weighted luminance is 0.299R + 0.587G + 0.114B. Yellow (255,255,0) gives about 225.9, which
    // is above 186, so the result is black; mid grey (128,128,128) gives 128, so the result is
    // white.
    val y = Color.blue(color) * 0.114 + green * 0.587 + red * 0.299
    return if (y > 186.0) Color.BLACK else Color.WHITE
}

/**
 * lightTheme true gives a light status bar (dark icons). Also declared in UiUtilsKt.kt before;
 * one copy is kept here.
 */
@Suppress("DEPRECATION")
fun Activity.setStatusBarTheme(lightTheme: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = window.decorView.windowInsetsController
        val statusBarStyle = if (lightTheme) {
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        } else 0

        windowInsetsController?.setSystemBarsAppearance(
            statusBarStyle,
            statusBarStyle,
        )
    } else {
        // Initial value in case of older version.
        var flags = window.decorView.systemUiVisibility

        // Setting uses OR, and clearing masks out only the light-status-bar bit, so other system
        // UI flags keep their values.
        flags = if (lightTheme) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }
}

fun Activity.setStatusBarColor(
    @ColorInt color: Int,
) {
    // Runs only when the window exists. A black contrast colour means the background is light, so
    // dark icons are requested.
    window?.let {
        // get the status bar theme (dark or light) from the color and set the text color that way
        setStatusBarTheme(getContrastColor(color) != Color.WHITE)
        // The status bar colour is honoured only while the window draws system bar backgrounds, so
        // this flag is added before the colour is assigned.
        it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Change the color of status bar
        it.statusBarColor = color
    }
}

fun Activity.setStatusBarColorRes(
    @ColorRes color: Int,
) {
    let {
        setStatusBarColor(this.getContextCompatColor(color))
    }
}

fun Activity.windowBackgroundColor(
    @ColorRes color: Int,
) {
    if (window != null) {
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, color))
    }
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // When the model already starts with the manufacturer, only the model is returned so the name
    // isn't repeated; otherwise manufacturer "acme" and model "X1" give "Acme X1".
    return if (model.startsWith(manufacturer)) {
        model.capitalize()
    } else {
        "${manufacturer.capitalize()} $model"
    }
}

fun getAndroidVersion(): String = Build.VERSION.RELEASE

fun getScreenSizeInDp(): FloatArray {
    // Uses the system-wide display metrics rather than an activity's own resources.
    val displayMetrics = Resources.getSystem().displayMetrics
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    // Pixels convert to dp as px / (dpi / 160), so 1080 px at 480 dpi gives 360 dp.
    return floatArrayOf(
        width / (displayMetrics.densityDpi / 160f),
        height / (displayMetrics.densityDpi / 160f),
    )
}

fun getScreenHeight(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return displayMetrics?.heightPixels ?: 0
}

fun hasLollipop(): Boolean = true

fun hasJellyBean(): Boolean = true

@Suppress("DEPRECATION")
fun PowerManager.isScreenOn(): Boolean {
    return isScreenOn
}

fun DisplayManager.isScreenOn(): Boolean {
    // True if at least one display is in any state other than STATE_OFF; an empty display list
    // gives false.
    var isScreenOn = false
    for (display in displays) {
        if (display.state != Display.STATE_OFF) {
            isScreenOn = true
        }
    }
    return isScreenOn
}
