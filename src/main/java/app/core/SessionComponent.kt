package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager

/**
 * What the application gives the root unit and the units built under it (App implements it;
 * AccountRouterBuilder and RootComponents read it).
 */
interface SessionComponent {
    fun accountManager(): BalyAccountManager

    fun context(): Context

    fun packageManager(): PackageManager

    fun connectivityManager(): ConnectivityManager

    fun locationUtil(): LocationDataManager

    fun sharedPrefManager(): KeyValueStorage

    fun provideLocaleHolder(): LocaleManager

    fun provideLocaleManager(): LocaleChanger

    fun provideFcmTokenRepository(): FcmTokenHolder

    fun huaweiAppId(): String

    val huaweiTokenProvider: Provider2<String>

    val smsRetrieverWrapper: Startable

    val openAppApi: OpenAppApi

    val features: FeatureRegistry
}
