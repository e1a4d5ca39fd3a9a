package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Creates the view of a view router (ViewRouter); parent, when given, only supplies layout params.
 */
interface ViewFactory<V : View> {
    fun createView(context: Context, parent: ViewGroup?): V
}
