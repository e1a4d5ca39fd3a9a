package app.core

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import cab.snapp.driver.network.models.NetworkState
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

/**
 * Polls every second, starting at once, and emits only when the state changes. It completes after
 * emitting CONNECTED, because takeUntil still passes the matching item.
 */
internal inline fun ConnectivityManager.connectivityObservable(): Observable<NetworkState> {
    return Observable.interval(0, 1, TimeUnit.SECONDS)
        .map { checkInternetIsAvailable() }
        .distinctUntilChanged()
        .takeUntil { it == NetworkState.CONNECTED }
}

/**
 * tries to get the free memory of the device
 *
 * @receiver app's activityManager
 *
 * @return the free memory of the device
 */
internal inline fun ActivityManager.getFreeMemory(): String {
    // Locale.US keeps the dot as the decimal separator on any device. "#.##" gives at most two
    // decimals and no trailing zeros.
    val format = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("#.##")
    }
    val memoryInfo = ActivityManager.MemoryInfo()
    getMemoryInfo(memoryInfo)
    // Bytes are divided by 1024³ to give GiB. For example, 3221225472 bytes gives "3" and
    // 1610612736 gives "1.5". The divisor 1073741824 fits in an Int.
    return format.format((memoryInfo.availMem / (1024 * 1024 * 1024).toDouble())).toString()
}

internal inline fun ActivityManager.getTotalMemory(): String {
    val format = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat).apply {
        applyPattern("#.##")
    }
    val memoryInfo = ActivityManager.MemoryInfo()
    getMemoryInfo(memoryInfo)
    return format.format((memoryInfo.totalMem / (1024 * 1024 * 1024).toDouble())).toString()
}

const val MARKET_URI_FOR_GOOGLE_PLAY_SERVICES = "market://details?id=com.google.android.gms"
const val PLAY_STORE_URI_FOR_SERVICES = "https://play.google.com/store/apps/details?id=com.google.android.gms"

/**
 * check for any stores provider to open mobile services page.
 *
 * @param packageManager app packageManger
 */
internal fun isAnyMarketAvailableForGooglePlayServices(packageManager: PackageManager): Boolean {
    // The intent carries only the market URI. A null resolveActivity means no installed app can
    // open it.
    val intentCheckApi = Intent()
    intentCheckApi.data = Uri.parse(MARKET_URI_FOR_GOOGLE_PLAY_SERVICES)
    return intentCheckApi.resolveActivity(packageManager) != null
}

/**
 * checks whether the mobile services available for the device
 *
 * @param application app application context
 * @return whether services are available or not
 */
fun isVendorMobileServicesAvailable(application: Application): Boolean {
    // Any exception from either check counts as "not available".
    return try {
        // Huawei is checked only when Google Play services are not available.
        GooglePlayServiceChecker.isGooglePlayServiceAvailable(application) || GooglePlayServiceChecker.isHuaweiMobileServiceAvailable(application)
    } catch (exception: Exception) {
        false
    }
}
