/*
 * Fade helpers: the fade-in starts from alpha 0 and shows the view, the fade-out runs an optional
 * end callback, and the text helper swaps the text between 150 ms fades.
 */
package app.core

import android.view.View
import com.google.android.material.textview.MaterialTextView

fun View.fadInAnimation(duration: Long) {
    this.alpha = 0F
    this.visibility = View.VISIBLE
    this.animate().alpha(1f).setDuration(duration)
}

fun View.fadOutAnimation(duration: Long, runnable: (() -> Unit)? = null) {
    this.animate().alpha(0f).setDuration(duration).withEndAction {
        runnable?.invoke()
    }
}

fun MaterialTextView.setTextAnimation(text: String) {
    fadOutAnimation(150){
        this.text = text
        fadInAnimation(150)
    }
}
