package app.core

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson

/**
 * Builds the Turing test answer that RootTuringStatusCheck posts to the backend's turing endpoint
 * (TuringRequest.machines): the JSON of a TuringModel listing the user-installed apps ("machines")
 * with their install and update times, names and versions. The config's `turing` value (> 0 when
 * the test is on) caps how many apps are listed, most recently updated first. Nothing is built for a
 * driver without an auth token.
 */
class TuringValueCalculator(
    private val authToken: String,
    private val packageManager: PackageManager,
) {

    fun getTuringValue(turing: Long): String? {
        if (authToken.isBlank() || turing <= 0) return null
        val packages = runCatching { packageManager.getInstalledPackages(0) }.getOrNull() ?: return null
        val machines = packages
            .filter { info -> info.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 } ?: false }
            .sortedByDescending { it.lastUpdateTime }
            .take(turing.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .map { info ->
                val appInfo = info.applicationInfo
                TuringBean(
                    MachineBean(
                        firstTimeInstall = info.firstInstallTime.toString(),
                        lastUpdateTime = info.lastUpdateTime.toString(),
                        packageName = info.packageName,
                        applicationName = appInfo?.let { runCatching { packageManager.getApplicationLabel(it).toString() }.getOrNull() },
                        versionCode = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
                            else @Suppress("DEPRECATION") info.versionCode.toLong()).toString(),
                        versionName = info.versionName,
                        iconName = appInfo?.let { runCatching { packageManager.getResourcesForApplication(it).getResourceEntryName(it.icon) }.getOrNull() },
                    )
                )
            }
        return Gson().toJson(TuringModel(machines))
    }
}
