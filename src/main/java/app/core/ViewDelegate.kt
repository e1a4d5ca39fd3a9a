package app.core

import android.view.View

/**
 * Finds views of the host activity (under its content root) for routers that show views.
 */
interface ViewDelegate {
    fun findView(resId: Int): View?
}
