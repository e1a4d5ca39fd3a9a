/*
 * Shows a list of FormPairValue entries as radio-button rows inside a ButtonSheetDialog, with an
 * optional search field, only while isShowDialog is true. A click stores the row's index and value
 * in saveable state. Accept resolves that pair back to an entry of the current list and hands it
 * to onAcceptClickListener. The dialog does no filtering itself: it passes the search text, the
 * current list and formType to onSearchListener.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue

@Composable
fun FormPairValuesDialog(
    item: List<FormPairValue>?,
    isShowDialog: Boolean,
    title: String,
    onAcceptClickListener: (FormPairValue) -> Unit,
    withSearch: Boolean = true,
    onDisMissClickListener: () -> Unit,
    onSearchListener: ((String, List<FormPairValue>?, TypeFormPairValue?) -> Unit)? = null,
    formType: TypeFormPairValue? = null
) {
    if (isShowDialog) {
        // Index and text of the currently selected entry
        var selectedIndex by rememberSaveable {
            // Holds the index and the value together, so accept can still find the entry if the
            // list has changed since the click; null means nothing has been picked, and accept
            // then does nothing.
            mutableStateOf<Pair<Int, String>?>(null)
        }
        // On accept, the entry at the stored index is used only if its value still matches;
        // otherwise the first entry with that value is used. Example: with (2, "B") stored and the
        // list now ["B", "C"], index 2 is missing, so "B" at index 0 is returned. If no entry has
        // that value, the listener is not called.
        ButtonSheetDialog(
            title = title,
            onDisMissClickListener = onDisMissClickListener,
            onAcceptClickListener = {
                selectedIndex?.let { selected ->
                    (item?.getOrNull(selected.first)?.takeIf { it.value == selected.second }
                        ?: item?.firstOrNull { it.value == selected.second })
                        ?.let(onAcceptClickListener)
                }
            }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                if (withSearch) {
                    // Each search text change is forwarded with the unfiltered item list; if
                    // onSearchListener is null, typing has no effect.
                    SearchView { searchText ->
                        onSearchListener?.invoke(searchText, item, formType)
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_standard)))
                }
                item?.let { notNullItems ->
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        itemsIndexed(notNullItems) { index, eachItem ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        selectedIndex = Pair(index, eachItem.value)
                                    },
                                verticalArrangement = Arrangement.Top
                            ) {
                                RadioButtonItemView(
                                    title = eachItem.value,
                                    selectedValue = selectedIndex?.second
                                )
                                // No divider after the last entry
                                if (index != notNullItems.size - 1) {
                                    Divider(
                                        modifier = Modifier.height(1.dp),
                                        color = AppTheme.extraColors.gray03
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
