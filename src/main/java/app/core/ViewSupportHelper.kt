package app.core

/**
 * What a ComposeRouter does for its Android-view side (its LegacyViewSupport) when presenters or
 * activity resources are released and when a child is attached, as ViewRouter does for its own
 * view.
 */
object ViewSupportHelper {

    /**
     * The view is dropped with the presenters; recreateViews builds a new one.
     */
    @JvmStatic
    fun releasePresenters(support: LegacyViewSupport) {
        support.androidView = null
    }

    /**
     * The delegate belongs to the activity, so it is cleared (for the children too) when the
     * activity goes.
     */
    @JvmStatic
    fun releaseActivityResources(support: LegacyViewSupport) {
        support.viewDelegate = null
    }

    /**
     * A newly attached view host gets the current view delegate.
     */
    @JvmStatic
    fun childAttached(support: LegacyViewSupport, child: ChildEntry<*, *>) {
        if (child is ViewHost) {
            child.viewDelegate = support.viewDelegate
        }
    }
}
