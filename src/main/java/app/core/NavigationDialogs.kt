@file:JvmName("NavigationDialogs")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [NavigationDialog] with the modifier first, the parameter order ComposeLambda (its restart
 * lambda) calls from Java.
 */
@Composable
@JvmName("NavigationDialog")
fun NavigationDialogModifierFirst(
    modifier: Modifier = Modifier,
    onOriginNavigationClicks: () -> Unit,
    onDestinationNavigationClicks: () -> Unit,
    onDismissNavigationModal: () -> Unit,
    visible: Boolean,
    isOrderhasSecondDestination: Boolean,
) = NavigationDialog(
    onOriginNavigationClicks, onDestinationNavigationClicks, onDismissNavigationModal,
    visible, isOrderhasSecondDestination, modifier,
)
