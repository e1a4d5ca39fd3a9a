package cab.snapp.arch2.core

/**
 * States an interactor moves through, following its router; RECREATED is sent when the views of
 * an attached interactor are rebuilt.
 */
enum class InteractorLifecycleEvent {
    ATTACHED,
    ACTIVE,
    INACTIVE,
    DETACHED,
    RECREATED
}
