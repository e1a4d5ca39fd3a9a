package app.core

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view but keeps its layout space. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Hides the view and gives its layout space away. */
fun View.gone() {
    visibility = View.GONE
}
