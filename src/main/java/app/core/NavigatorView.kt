package app.core

/**
 * Kotlin form of NavigatorView.java (same members), so Kotlin routers and ViewHost can override
 * [showable] as a property; Java implementers still see getShowable(). Build this copy, not the .java.
 */
interface NavigatorView<Parent, Showable> {
    fun recreateViews(parent: Parent)

    val showable: Showable

    fun releaseNavigatorResources()
}
