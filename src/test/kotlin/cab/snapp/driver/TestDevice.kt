package cab.snapp.driver

import android.Manifest
import android.app.Application
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
