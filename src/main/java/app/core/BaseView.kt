package app.core

/**
 * The presenter side of a compose unit: what it draws, the container its children are drawn in,
 * and the attach/detach calls the interactor makes on it.
 */
interface BaseView {
    val composeViewConstructor: ComposeViewConstructor?
        get() = null

    val navigatorContainer: NavigatorContainer?
        get() = null

    fun onAttach() {}

    fun onDetach() {}
}
