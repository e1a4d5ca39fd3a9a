/*
 * Animates opacity to 1 or 0 by the visibility flag, then runs the end callback.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animatedOpacity(
    opacity: Animatable<Float, AnimationVector1D>,
    toVisibile: Boolean,
    animationSpec: AnimationSpec<Float>,
    onAnimationEnd: () -> Unit,
) {
    opacity.animateTo(if (toVisibile) 1f else 0f, animationSpec)
    // Skipped if the animation is cancelled, since animateTo then throws.
    onAnimationEnd()
}
