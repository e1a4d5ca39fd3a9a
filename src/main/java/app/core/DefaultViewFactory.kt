/*
 * Gives view factories a default createView: it inflates the layout resource viewId, using parent
 * only for layout params without attaching to it, and casts the root to V.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface DefaultViewFactory<V : View> : ViewFactory<V> {

    val viewId: Int

    override fun createView(context: Context, parent: ViewGroup?): V {
        @Suppress("UNCHECKED_CAST")
        return LayoutInflater.from(context).inflate(viewId, parent, false) as V
    }
}
