package app.core

/** Progress of a request a unit's screen waits on: nothing asked yet, waiting, or done. */
sealed class ComponentViewState {
    object Initial : ComponentViewState()
    object Loading : ComponentViewState()
    object Success : ComponentViewState()
}
