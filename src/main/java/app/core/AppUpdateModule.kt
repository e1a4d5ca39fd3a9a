package app.core

import dagger.Module
import dagger.Provides

/**
 * Binds the in-app update helper to its only implementation (AppUpdateHelperFactory reads it; the
 * hand-built graph in DaggerComponentProvider builds the same AppUpdateHelperImpl directly).
 */
@Module
class AppUpdateModule {
    @Provides
    fun appUpdateHelper(appUpdateHelper: AppUpdateHelperImpl): AppUpdateHelper = appUpdateHelper
}
