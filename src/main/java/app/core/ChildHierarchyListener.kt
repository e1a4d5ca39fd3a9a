package app.core

import android.util.Pair
import android.view.View
import android.view.ViewGroup

/**
 * Set on a group before an unanimated add: once the awaited view joins the group, the container
 * reports it as added (6080), as the animated path does when its animation ends.
 */
class ChildHierarchyListener(
    private val view: View,
    private val container: AnimatedViewContainer,
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child === view) {
            container.addViewSubject.onNext(Pair(AnimatedViewContainer.ADD_VIEW_FINISHED, child))
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
