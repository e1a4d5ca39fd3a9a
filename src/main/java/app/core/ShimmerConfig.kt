/*
 * Holds a shimmer theme and effect plus mutable bounds published through a state flow that
 * updateBounds overwrites. Equality and hashing use only theme and effect, so two configs with
 * different bounds compare equal and hash alike.
 */
package app.core

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow

public class ShimmerConfig(
    internal val theme: ShimmerTheme,
    internal val effect: ShimmerEffect,
    initialBounds: Rect?,
) {
    internal val boundsFlow = MutableStateFlow(initialBounds)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShimmerConfig

        if (theme != other.theme) return false
        if (effect != other.effect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = theme.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }

    /**
     * A null bounds value is stored as is.
     */
    fun updateBounds(bounds: Rect?) {
        this.boundsFlow.value = bounds
    }
}
