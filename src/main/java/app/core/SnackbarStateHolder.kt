package app.core

import androidx.compose.runtime.RecomposeScope

/**
 * State FadeInFadeOut keeps across recompositions: the data shown last ([current]; starts as a
 * marker that equals nothing), the items still composed (the outgoing one stays while it fades
 * out) and the recompose scope to invalidate when a faded-out item is dropped.
 */
internal class SnackbarStateHolder<T> {
    var current: Any? = Any()
    val items = mutableListOf<FadeInFadeOutAnimationItem<T?>>()
    var scope: RecomposeScope? = null
}
