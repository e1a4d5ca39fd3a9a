package app.core

/**
 * A report provider's user configuration (Firebase, WebEngage, Sentry): configure sets the SDK up
 * once, setUser passes the signed-in driver on, clearUser forgets it on logout.
 */
interface EventTracker<U> {
    fun configure()

    fun setUser(user: U)

    fun clearUser()
}
