/*
 * Shows a picker dialog through ButtonSheetDialog over a list of FormPairValue items. Tapping a
 * row records a selection, and the submit button hands the chosen item to setCharacter. The
 * selection lives in saveable state as an index-and-text pair. Rows read the text to draw their
 * radio mark, while submit uses the index to fetch the item from the current list. Dismissal goes
 * straight to onDisMissClickListener, and the optional colors are passed through to the sheet,
 * list, rows and dividers.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/**
 * Color parameters default to Color.Unspecified and are forwarded unchanged; headerBackgroundColor
 * also tints the radio marks and the column around the list.
 */
@Composable
fun CharacterDialogView(visible: Boolean, characterItemsList: List<FormPairValue>, setCharacter: (FormPairValue) -> Unit, onDisMissClickListener: () -> Unit, listBackgroundColor: Color = Color.Unspecified, headerBackgroundColor: Color = Color.Unspecified, dividerColor: Color = Color.Unspecified, itemTextColor: Color = Color.Unspecified, titleColor: Color = Color.Unspecified, buttonColor: Color = Color.Unspecified) {
    // When hidden, nothing is composed, so the saveable selection below leaves composition too and
    // a later reopen starts with nothing selected.
    if (visible) {
        // Selected item as (index, value)
        val selectedState = rememberSaveable { mutableStateOf<Pair<Int, String>?>(null) }
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        ) {
            // Dismiss and submit are separate callbacks; submit does not call
            // onDisMissClickListener here.
            ButtonSheetDialog(
                onDisMissClickListener = onDisMissClickListener,
                submitButtonClickListener = {
                    selectedState.value?.let {
                        // The stored index is looked up in the current list; an index no longer
                        // in range is ignored. With no selection, submit does nothing.
                        characterItemsList.getOrNull(it.first)?.let(setCharacter)
                    }
                },
                listBackgroundColor = listBackgroundColor,
                headerBackgroundColor = headerBackgroundColor,
                titleColor = titleColor,
                buttonColor = buttonColor,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(headerBackgroundColor), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) sizes the list to the height left in the enclosing column, and
                    // the list scrolls within that.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(listBackgroundColor),
                        content = {
                            itemsIndexed(characterItemsList) { index, item ->
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { selectedState.value = Pair(index, item.value) },
                                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                                ) {
                                    // The row gets the selected item's text, not its index,
                                    // alongside its own text.
                                    RadioButtonItemView(
                                        item.value,
                                        selectedState.value?.second,
                                        radioColor = headerBackgroundColor,
                                        textColor = itemTextColor
                                    )
                                    // Dividers go only between rows: with three items, rows 0 and
                                    // 1 get one and row 2 does not.
                                    if (index != characterItemsList.size - 1) {
                                        Divider(
                                            modifier = Modifier.height(dimensionResource(R.dimen.divider_height)),
                                            color = dividerColor
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
