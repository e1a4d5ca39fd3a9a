/*
 * Cross-fades between successive snackbar values. A remembered holder keeps the latest value and a
 * list of items, each pairing a value with a transition lambda. Whenever the incoming value
 * changes, the list is rebuilt: the new value fades in and every older value fades out. When an
 * outgoing fade ends, its item is removed and the recorded recompose scope is invalidated so the
 * box redraws without it.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformWhile

@Composable
fun FadeInFadeOut(
    data: SnackbarData?,
    modifier: Modifier = Modifier,
    content: @Composable (SnackbarData) -> Unit
) {

    val holder = remember {
        SnackbarStateHolder<SnackbarData>()
    }
    // The list is rebuilt only when the value changes, so ordinary recompositions reuse the
    // existing items and their running animations.
    if (data != holder.current) {
        holder.current = data

        // Old keys are carried over so outgoing snackbars stay composed while they fade; a null
        // value may enter this list but is dropped by filterNotNull below.
        val items = holder.items.map { it.key }.toMutableList()
        if (!items.contains(data)) {
            items.add(data)
        }
        holder.items.clear()

        // Example: A is showing and data becomes B, so items is [A, B]. A fades out over 75 ms
        // with no delay, and B waits 75 ms, then fades in over 150 ms. If B is the only non-null
        // item, it fades in at once.
        holder.items.addAll(items.filterNotNull().map { key ->
            FadeInFadeOutAnimationItem(
                key = key,
                transition = { child ->
                    val isActive = key == data

                    val alpha by animatedOpacity(
                        animationSpec = tween(
                            durationMillis = if (isActive) 150 else 75,
                            delayMillis = if (isActive && items.filterNotNull()
                                    .size != 1
                            ) 75 else 0,
                            easing = LinearEasing
                        ),
                        visible = isActive,
                        onFinished = {
                            if (key != holder.current) {
                                // This runs only if the key has not become current again before
                                // its fade ended, so a snackbar that returns is kept.
                                holder.items.removeAll { it.key == key }
                                // Invalidating the scope recorded below makes FadeInFadeOut
                                // recompose and drop the removed item from the box.
                                holder.scope?.invalidate()
                            }
                        }
                    )

                    Box(
                        modifier = Modifier
                            .graphicsLayer(alpha = alpha)
                            .semantics {
                                // this makes it live
                                liveRegion = LiveRegionMode.Polite

                                // make it able to be dismissed
                                dismiss {
                                    // The accessibility dismiss action calls the snackbar's own
                                    // dismiss and reports the action as handled.
                                    key.dismiss(); true
                                }
                            }
                    ) {
                        child()
                    }
                }
            )
        })
    }

    // "hold" the state's scope for later invalidations
    holder.scope = currentRecomposeScope

    Box(modifier = modifier) {
        holder.items.forEach {
            // key() ties each item's composition, including its remembered Animatable, to its
            // snackbar value when the list shrinks or reorders.
            key(it.key) {
                it.transition {
                    // Keys come from filterNotNull, so the non-null assertion holds for items
                    // built above.
                    content(it.key!!)
                }
            }
        }
    }
}

@NonRestartableComposable
@Composable
private fun animatedOpacity(
    animationSpec: AnimationSpec<Float>,
    visible: Boolean,
    onFinished: () -> Unit = {}
): State<Float> {
    // Starting at the opposite of visible makes every newly composed item animate: a shown item
    // rises from 0 to 1, and a hidden one falls from 1 to 0.
    val alpha = remember { Animatable(if (!visible) 1f else 0f) }

    // A change of visible cancels the running effect and starts one toward the new target.
    LaunchedEffect(visible) {
        val target = if (visible) 1f else 0f

        if (alpha.value != target) {
            // The flow emits while alpha differs from the target and completes once they match.
            // The conflated buffer drops surplus signals, so animateTo is not queued repeatedly,
            // and onFinished runs after the animation completes.
            snapshotFlow { alpha.value }.combine(snapshotFlow { target }, ::Pair)
                .transformWhile { (alpha, target) ->
                    if (alpha != target) emit(Unit)
                    alpha != target
                }.buffer(Channel.CONFLATED)
                .collect {
                    alpha.animateTo(target, animationSpec)
                    onFinished()
                }
        }
    }

    return alpha.asState()
}
