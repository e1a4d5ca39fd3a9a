@file:JvmName("ContainerComposables")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import cab.snapp.arch2.android.navigation.compose.AnimateType

/**
 * Shows the composables that routers attached under [name] in this navigator (Kotlin form of
 * ContainerKt.java, which Kotlin callers cannot call).
 */
@Composable
fun NavigatorContainer.Container(
    name: String,
    modifier: Modifier = Modifier,
    animateType: AnimateType? = null,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    isClickable: Boolean = true,
) {
    ContainerComposable(name, modifier, animateType, alignment, propagateMinConstraints, isClickable)
}

/**
 * The dashboard's slot form: the container named [containerTag] of [navigatorContainer];
 * [clipSharped] clips the children to the slot's rectangle. The first seven parameters keep the
 * order of ContainerKt.Container; a null alignment means top-start. The full-size clipped slots
 * laid over the dashboard (in-ride and online, shift, banning) take no taps of their own, so the
 * dashboard under them gets the taps their units don't draw over.
 */
@Composable
fun Container(
    navigatorContainer: NavigatorContainer,
    containerTag: String,
    modifier: Modifier = Modifier,
    animateType: AnimateType? = null,
    alignment: Alignment? = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    isClickable: Boolean = true,
    clipSharped: Boolean = false,
) {
    navigatorContainer.Container(
        name = containerTag,
        modifier = if (clipSharped) modifier.clipToBounds() else modifier,
        animateType = animateType,
        alignment = alignment ?: Alignment.TopStart,
        propagateMinConstraints = propagateMinConstraints,
        isClickable = isClickable && !clipSharped,
    )
}
