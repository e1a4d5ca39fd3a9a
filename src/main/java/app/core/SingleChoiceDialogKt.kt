/*
 * Shows a modal dialog whose lazily composed list rows are drawn by the caller's itemContent. A
 * non-null selectedIndex both supplies the negative button text and makes the confirm action
 * report items[selectedIndex] through onItemSelected. Without a selection, confirming does
 * nothing. The two dismiss paths are crossed: onCanceled answers the dialog's onDismiss, and
 * onDismiss answers swipe dismissal.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R

@Composable
fun <T> SingleChoiceDialog(
    modifier: Modifier,
    cancelable: Boolean,
    title: String,
    items: List<T>,
    selectedIndex: Int? = null,
    onDismiss: () -> Unit,
    onCanceled: () -> Unit,
    onItemSelected: (T) -> Unit,
    itemContent: @Composable (Int, T) -> Unit,
) {
    val painter = painterResource(R.drawable.ic_close_black_24dp)
    val hasCancel = selectedIndex != null
    val confirmText = stringResource(R.string.confirm)
    // With no preselection, null goes to the dialog as negativeButtonText.
    val cancelText = if (selectedIndex != null) {
        stringResource(R.string.cancel_filter)
    } else {
        null
    }
    val defaults = VoteWeights.PositiveBiasedWeights.INSTANCE
    // Confirming hands the preselected item, if any, to the caller
    val onConfirm: () -> Unit = {
        if (selectedIndex != null) {
            // selectedIndex must lie within items, or this throws IndexOutOfBoundsException.
            onItemSelected(items[selectedIndex])
        }
    }
    // Keyed on onCanceled, so the same lambda survives recompositions until the callback changes.
    val onCancel = remember(onCanceled) { { onCanceled() } }
    BalyModalDialog(
        modifier = modifier,
        dismissible = cancelable,
        title = title,
        positiveButtonText = confirmText,
        onIconClose = onConfirm,
        negativeButtonText = cancelText,
        onDismiss = onCancel,
        onSwipeDismiss = onDismiss,
        closeIcon = painter,
        showCloseIcon = false,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The dialog never passes selectedIndex to rows, so itemContent must mark the chosen
            // one itself.
            itemsIndexed(items) { index, item ->
                itemContent(index, item)
            }
        }
    }
}
