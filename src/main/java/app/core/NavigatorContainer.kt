package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cab.snapp.arch2.android.navigation.compose.AnimateType

/**
 * Shows, by container name, the composables a compose router attached to its holders.
 */
interface NavigatorContainer {
    val composableHolders: ComposableHolders

    @Composable
    fun ContainerComposable(
        name: String,
        modifier: Modifier,
        type: AnimateType?,
        contentAlignment: Alignment,
        propagateMinConstraints: Boolean,
        isClickable: Boolean,
    )
}
