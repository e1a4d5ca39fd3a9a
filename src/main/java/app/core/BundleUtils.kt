/*
 * Holds two small helpers: a check for a debug build and a copier that turns a string-keyed map
 * into Bundle entries.
 */
package app.core

import android.os.Bundle

/**
 * True only when the build is debuggable and its build type is also named "debug".
 */
fun isDebugMode() = BuildConfig.DEBUG && BuildConfig.BUILD_TYPE == "debug"
/**
 * Fills and returns the given bundle, overwriting existing keys. Values of unlisted types are
 * skipped without error. String is matched before CharSequence, so plain strings go through
 * putString.
 */
fun mapToBundle(map: Map<String, Any>, bundle: Bundle = Bundle()): Bundle {
    map.forEach { entry ->
        when (entry.value) {
            is String -> bundle.putString(entry.key, entry.value as? String ?: return@forEach)
            is Int -> bundle.putInt(entry.key, entry.value as? Int ?: return@forEach)
            is Long -> bundle.putLong(entry.key, entry.value as? Long ?: return@forEach)
            is Char -> bundle.putChar(entry.key, entry.value as? Char ?: return@forEach)
            is Byte -> bundle.putByte(entry.key, entry.value as? Byte ?: return@forEach)
            is Boolean -> bundle.putBoolean(entry.key, entry.value as? Boolean ?: return@forEach)
            is Float -> bundle.putFloat(entry.key, entry.value as? Float ?: return@forEach)
            is Double -> bundle.putDouble(entry.key, entry.value as? Double ?: return@forEach)
            is CharSequence -> bundle.putCharSequence(
                entry.key,
                entry.value as? CharSequence ?: return@forEach
            )

            else -> Unit
        }
    }
    return bundle
}
