package app.core

/**
 * A router view that hosts composable children: ViewRouter hands it the navigator container of
 * its compose navigator once the view exists.
 */
interface ComposeNavigatorContainer {
    fun setComposeNavigatorContainer(navigatorContainer: NavigatorContainer)
}
