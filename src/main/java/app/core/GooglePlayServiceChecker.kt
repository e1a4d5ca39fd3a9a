package app.core

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which mobile services the device has: Google Play services (FCM, SMS retriever, in-app update)
 * or, on devices without them, Huawei Mobile Services (HMS Core, package com.huawei.hwid).
 */
object GooglePlayServiceChecker {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isGooglePlayServiceAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isHuaweiMobileServiceAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
