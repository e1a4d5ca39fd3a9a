package cab.snapp.arch2.core

/**
 * States of the presenter (view) of an interactor: ATTACHING before the interactor attaches,
 * ATTACHED after it, ACTIVE/INACTIVE with the router and DETACHED when the views are released.
 */
enum class PresenterLifecycleEvent {
    ATTACHING,
    ATTACHED,
    ACTIVE,
    INACTIVE,
    DETACHED
}
