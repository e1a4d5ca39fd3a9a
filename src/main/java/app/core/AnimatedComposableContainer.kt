package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cab.snapp.arch2.android.navigation.compose.AnimateType

@Immutable
class AnimatedComposableContainer(override val composableHolders: ComposableHolders) : NavigatorContainer {

    /**
     * Returns true only after the holder has been dropped from composableHolders, so the caller
     * stops drawing it.
     */
    private fun shouldRemove(
        state: State<ComposableHolder?>,
        transitionState: MutableTransitionState<Boolean>,
        type: AnimateType?,
        container: AnimatedComposableContainer,
        name: String,
    ): Boolean {
        // DOC: Remove the holder once it is marked for removal and its exit animation is done or not animated
        return if (state.value?.remove == true && (transitionState.isIdle && !transitionState.currentState || type == null)) {
            container.composableHolders.remove(name, true)
            true
        } else {
            false
        }
    }

    /**
     * Enter and exit use the same offset, so a view leaves the way it came. For a 200 px tall
     * view, SlideInFromBottom gives 200 (below) and SlideInFromTop gives -200 (above).
     */
    private fun yOffsetByAnimType(type: AnimateType, offset: Int): Int {
        return when (type) {
            AnimateType.SlideInFromBottom -> offset
            AnimateType.SlideInFromTop -> -offset
        }
    }

    @Composable
    override fun ContainerComposable(
        name: String,
        modifier: Modifier,
        type: AnimateType?,
        contentAlignment: Alignment,
        propagateMinConstraints: Boolean,
        isClickable: Boolean,
    ) {
        val remember = derivedStateOf { composableHolders.composables[name] }
        // Starting from the remove flag makes a live holder begin hidden and slide in, while one
        // already marked for removal begins shown and slides out.
        val transitionState = remember {
            MutableTransitionState(
                remember.value?.remove ?: false,
            )
        }
        // A missing holder counts as removed: null == false is false, so the target becomes
        // hidden.
        transitionState.targetState = remember.value?.remove == false

        // DOC: Wrap composable view with a box
        val boxContent: @Composable () -> Unit = {
            val clickableModifier = if (isClickable) Modifier.clickable(enabled = false, onClick = {}) else Modifier
            remember.value?.composableView?.apply {
                Box(modifier.then(clickableModifier), contentAlignment, propagateMinConstraints) {
                    this@apply()
                }
            }
        }

        // DOC: The holder is only removed once the transition is idle, so the exit animation can finish first

        // DOC: When type != null and the holders are active, then wrap with animatedVisibility
        if (type != null && composableHolders.isActive()) {
            AnimatedVisibility(
                visibleState = transitionState,
                enter = slideInVertically {
                    yOffsetByAnimType(type, it)
                },
                exit = slideOutVertically {
                    yOffsetByAnimType(type, it)
                },
            ) {
                boxContent()
            }
            shouldRemove(remember, transitionState, type, this, name)
        } else {
            // DOC: Otherwise just show box only
            // DOC: Show nothing if the holder was removed
            if (!shouldRemove(remember, transitionState, type, this, name)) {
                boxContent()
            }
        }
    }
}
