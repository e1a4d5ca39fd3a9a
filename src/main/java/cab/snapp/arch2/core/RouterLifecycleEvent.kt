package cab.snapp.arch2.core

/**
 * States a router moves through: attached to its parent, active while its activity is resumed,
 * inactive when paused, and detached at the end.
 */
enum class RouterLifecycleEvent {
    ATTACHED,
    ACTIVE,
    INACTIVE,
    DETACHED
}
