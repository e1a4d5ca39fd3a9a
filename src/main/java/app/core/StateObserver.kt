package app.core

/** Clicks of the support message screen, handled by SupportMessageInteractor. */
sealed interface StateObserver {
    data object Back : StateObserver

    data object CallCenter : StateObserver

    data object Chat : StateObserver
}
