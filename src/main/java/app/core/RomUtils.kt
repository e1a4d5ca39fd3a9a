/*
 * Detects vendor Android ROMs. EMUI and MIUI are recognised by reading system properties through
 * the getprop shell command. Samsung ROMs are recognised by system features or battery activities,
 * and the One UI version comes from a Build.VERSION field read by reflection. It also offers a
 * helper that splits a string on newlines.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import cab.snapp.driver.App
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

fun getSystemProperty(propertyName: String): String? {
    var reader: BufferedReader? = null
    return try {
        // Only the first line of output is read, an IOException returns null, and the reader is
        // closed in finally either way.
        val process = Runtime.getRuntime().exec("getprop $propertyName")
        reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        reader.readLine()
    } catch (ignored: IOException) {
        null
    } finally {
        try {
            reader?.close()
        } catch (ignored: IOException) {

        }
    }
}

fun isSamsungRom(context: Context?): Boolean {

    // A null context returns false.
    val packageManager = context?.packageManager ?: return false

    // Samsung Experience / One UI system features
    if (!(!packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile")
                && !packageManager.hasSystemFeature("com.samsung.feature.samsung_experience_mobile_lite"))) {
        return true
    }

    // Check if one or more Samsung packages exist on the device
    // as an alternate check
    return listOf(
        Intent().setComponent(ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity")),
        Intent().setComponent(ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"))
    ).any { intent ->
        try {
            // Any exception thrown by the query counts as the activity not being found.
            packageManager.queryIntentActivities(intent, 0).orEmpty().isNotEmpty()
        } catch (ignored: Exception) {
            false
        }
    }
}

val samsungOneUiVersion: String
    get() {
        if (!isSamsungRom(App.getAppContext())) return ""
        val getSEMPlatformSDKInt = Build.VERSION::class.java.getDeclaredField("SEM_PLATFORM_INT")
        // For example, 130500 becomes 40500, giving "4.5" (40500/10000=4, 500/100=5); a negative
        // result gives "".
        val semPlatformSDKInt: Int = getSEMPlatformSDKInt.getInt(null) - 90000
        return if (semPlatformSDKInt >= 0) "${semPlatformSDKInt / 10000}.${(semPlatformSDKInt % 10000) / 100}" else ""
    }

/**
 * Each read runs getprop again, since the result is not cached.
 */
val isEmUiRom: Boolean
    get() = !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
val isMiUiRom: Boolean
    get() = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))

/**
 * Null or empty input gives null, and "a\nb" gives ["a", "b"].
 */
fun String?.splitNewLineSeparatorsToStringList(): List<String>? {
    return this?.takeIf { it.isNotEmpty() }?.split("\n")
}
