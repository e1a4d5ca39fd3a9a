package app.core

/**
 * Holds the app-wide report component once the app has created it.
 */
object AppComponentHolder {
    @Volatile
    @JvmField
    var component: ReportDependencies? = null

    /**
     * Throws until a component has been stored.
     */
    val componentOrThrow: ReportDependencies
        get() = component ?: throw NullPointerException("component must not be null")

    /**
     * Builds the report component; a later call keeps the one already stored.
     */
    fun create() {
        if (component == null) {
            component = AnalyticsComponent2.factory().create()
        }
    }
}
