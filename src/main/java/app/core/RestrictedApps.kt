package app.core

import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Tells whether any app the config lists as restricted is installed (RootInteractor shows the
 * restricted-apps dialog when it is).
 */
interface RestrictedApps {
    suspend fun checkRestrictedApps(
        packageManager: PackageManager,
        restrictedApps: List<RestrictedApp>,
        restrictedAppLayouts: List<RestrictedAppLayout>,
    ): Boolean
}

/**
 * An app counts as restricted when its package is installed, or when an installed app carries
 * every layout one restricted-layout entry names (a renamed copy of a listed app). An entry with
 * no layouts never matches. Runs on the IO dispatcher.
 */
class DefaultRestrictedApps : RestrictedApps {
    override suspend fun checkRestrictedApps(
        packageManager: PackageManager,
        restrictedApps: List<RestrictedApp>,
        restrictedAppLayouts: List<RestrictedAppLayout>,
    ): Boolean = withContext(Dispatchers.IO) {
        if (restrictedApps.any { it.packageName.isNotEmpty() && isInstalled(packageManager, it.packageName) }) {
            return@withContext true
        }
        val layoutSets = restrictedAppLayouts.map { it.layouts }.filter { it.isNotEmpty() }
        if (layoutSets.isEmpty()) return@withContext false
        packageManager.getInstalledApplications(0).any { app ->
            val resources = runCatching { packageManager.getResourcesForApplication(app) }.getOrNull()
                ?: return@any false
            layoutSets.any { layouts ->
                layouts.all { resources.getIdentifier(it, "layout", app.packageName) != 0 }
            }
        }
    }

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
