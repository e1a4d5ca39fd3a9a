package cab.snapp.arch2.android

/**
 * Lifecycle events of the host activity, passed on to the routers.
 */
enum class ActivityLifeCycleEvent {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
