/*
 * Holds analytics provider name constants, a report-module debug flag, and an extension that
 * copies a map's primitive and text values into an Android Bundle.
 */
@file:JvmName("AnalyticsUtils")

package app.core

import android.os.Bundle

const val FIREBASE: String = "Firebsae"
const val REPORT_LOG_TAG: String = "example-report-module"
const val WEBENGAGE: String = "WebEngage"
const val APP_METRICA: String = "App_Metrica"

// Java callers keep AnalyticsUtils.isDebugMode(); the Kotlin name differs so it does not clash
// with isDebugMode() in BundleUtils.kt.
@JvmName("isDebugMode")
fun isReportModuleDebugMode(): Boolean {
    // Hard-coded, so callers of isDebugMode() always get false.
    return false
}

/**
 * Writes each supported entry into the given bundle, or a new one by default, and returns it. Keys
 * already in a passed bundle are overwritten. Null values and other types, such as Short or lists,
 * are skipped.
 */
@Suppress("kotlin:S3776")
fun Map<String, Any?>.mapToBundle(bundle: Bundle = Bundle()): Bundle = bundle.apply {
    this@mapToBundle.forEach { entry ->
        val key = entry.key
        // A String matches the first branch and goes to putString, so the CharSequence branch only
        // gets other CharSequence types.
        when (val value = entry.value) {
            is String -> {
                putString(key, value)
            }
            is Int -> {
                putInt(key, value)
            }
            is Long -> {
                putLong(key, value)
            }
            is Char -> {
                putChar(key, value)
            }
            is Byte -> {
                putByte(key, value)
            }
            is Boolean -> {
                putBoolean(key, value)
            }
            is Float -> {
                putFloat(key, value)
            }
            is Double -> {
                putDouble(key, value)
            }
            is CharSequence -> {
                putCharSequence(key, value)
            }
        }
    }
}
