package app.core

/** Recreates the router's activity after the app locale was changed. */
class LocaleChangeCallback(private val activityHandle: ActivityHandle) : ActivityRecreator {
    override fun recreate() {
        activityHandle.recreate()
    }
}

/** The same callback under the name the settings screen uses. */
typealias ActivityRestarter = LocaleChangeCallback
