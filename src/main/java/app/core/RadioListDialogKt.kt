/*
 * Compose dialog that shows a single-choice radio list. RadioListDialog keeps the pending choice
 * in local state, DialogContent lays the items out in a lazy column, and DialogItem draws each row
 * with a radio button and, between rows, a divider. Tapping a row only changes the local index.
 * onValueChange gets that index when the dialog's onIconClose callback fires, and only if an item
 * is chosen. Swipe dismissal calls onDismiss and resets the choice to selectedIndex.
 */
@file:JvmName("RadioListDialogKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R

@Composable
fun RadioListDialog(
    cancelable: Boolean,
    items: List<String>,
    title: String,
    positiveButtonText: String,
    selectedIndex: Int = -1,
    onDismiss: () -> Unit,
    onValueChange: (index: Int) -> Unit
) {
    // The state is seeded from selectedIndex only on first composition, because remember has no
    // key; a later selectedIndex argument takes effect only through onCloseTapped.
    val (selectedItemIndex, setSelectedItemIndex) =
        remember { mutableStateOf(selectedIndex) }

    // Keyed on selectedItemIndex so the lambda sees the latest tap; without the key it would keep
    // reporting the index from first composition.
    val onYesClicked: () -> Unit = remember(selectedItemIndex, onValueChange) {
        {
            // Negative means nothing chosen. With the default of -1 and no tap, confirming does
            // nothing; after tapping the second item it calls onValueChange(1). onDismiss is not
            // called on this path.
            selectedItemIndex.takeIf {
                it >= 0
            }?.also {
                onValueChange(it)
            }
        }
    }

    // Dismissing drops any unconfirmed choice and restores the initial selection
    val onCloseTapped: () -> Unit = remember(onDismiss, setSelectedItemIndex, selectedIndex) {
        {
            onDismiss()
            setSelectedItemIndex(selectedIndex)
        }
    }

    // The close icon is wired to the confirm lambda, and swipe dismissal to the reset lambda;
    // whether swipe is allowed follows cancelable.
    BalyModalDialog(
        positiveButtonText = positiveButtonText,
        title = title,
        showCloseIcon = true,
        onIconClose = onYesClicked,
        onSwipeDismiss = onCloseTapped,
        dismissible = cancelable,
        content = {
            DialogContent(
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.margin_standard),
                    bottom = dimensionResource(id = R.dimen.margin_medium)
                ),
                items = items,
                onItemClick = setSelectedItemIndex,
                selectedIndex = selectedItemIndex
            )
        }
    )
}

@Composable
internal fun DialogContent(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (index: Int) -> Unit
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        itemsIndexed(items) { index, item ->
            val isSelected = index == selectedIndex
            // The last flag is items.size - 1 <= index, so with two items index 1 gives 1 <= 1 and
            // is last, while index 0 is not.
            DialogItem(
                item,
                index,
                isSelected,
                onItemClick,
                items.size - 1 <= index
            )
        }
    }
}

@Composable
internal fun DialogItem(
    text: String,
    index: Int,
    isSelected: Boolean,
    onItemClick: (index: Int) -> Unit,
    isLastItem: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the whole row and the radio button report the same index, so a tap anywhere on the
        // row selects it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(selected = isSelected, onClick = {
                    onItemClick(index)
                })
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = isSelected,
                onClick = {
                    onItemClick(index)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = UikitTheme.components.radio.selectedColor,
                    unselectedColor = UikitTheme.components.radio.unselectedColor
                )
            )
            Text(text = text)
        }

        // Dividers go only below non-last rows, so none trails the list.
        if (isLastItem.not()) {
            Divider(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.margin_medium))
                    .height(dimensionResource(id = R.dimen.divider_height))
                    .fillMaxWidth()
                    .background(color = UikitTheme.uikitColors.gray03)
            )
        }
    }
}

/**
 * Uses the default selectedIndex of -1, so the preview opens with no radio button selected.
 */
@Preview(showSystemUi = false, showBackground = true, backgroundColor = 0xFF000000)
@Composable
internal fun RadioDialogContentPreview() {
    VionaTheme {
        RadioListDialog(
            cancelable = true,
            items = listOf("First", "Second"),
            title = "Title",
            positiveButtonText = "Ok",
            onDismiss = {},
            onValueChange = {}
        )
    }
}
