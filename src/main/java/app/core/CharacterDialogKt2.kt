/*
 * Shows a bottom-sheet dialog that lists character choices as radio rows. Tapping a row records
 * its index and value in saved state. The lambda passed as ButtonSheetDialog's third argument then
 * looks up the item at that index and hands it to setCharacter. Nothing renders while show is
 * false, and dismissal goes to onDisMissClickListener.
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
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CharacterDialogView(
    show : Boolean,
    characterItemsList : List<FormPairValue>,
    setCharacter: (FormPairValue) -> Unit,
    onDisMissClickListener :()->Unit
){
    if(show){
        // The selection starts null, so no row is marked until one is tapped. Because this state
        // sits inside the show check, hiding the dialog drops it and reopening starts empty.
        val selectedOption = rememberSaveable {
            mutableStateOf<Pair2<Int, String>?>(null)
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ButtonSheetDialog(
                title = "",
                onDisMissClickListener = onDisMissClickListener,
                {
                    // The item is fetched again by the stored index rather than rebuilt from the
                    // stored string. getOrNull ignores an index past the current end, for example
                    // index 3 after the list shrinks to 3 items.
                    selectedOption.value?.let { option ->
                        val index = option.first
                        characterItemsList.getOrNull(index)?.let { selected ->
                            setCharacter(selected)
                        }
                    }
                },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colors.background),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) lets the list take the space left in the column, so a long
                        // list scrolls inside it.
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth()
                                .weight(1f)
                                .background(AppTheme.extraColors.backgroundInverse)
                        ) {
                            itemsIndexed(characterItemsList) { index, item ->
                                Column(
                                    modifier = Modifier.fillMaxWidth().clickable(onClick = {
                                        selectedOption.value = Pair2(index, item.value)
                                    }),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The stored value string, not the index, is passed as the
                                    // selected value.
                                    RadioButtonItemView(
                                        title = item.value,
                                        selectedValue = selectedOption.value?.second
                                    )
                                    // This skips the divider after the last row, so with 4 items
                                    // dividers follow indices 0 to 2.
                                    if(index != characterItemsList.size -1) {
                                        Divider(modifier = Modifier.height(1.dp), color = AppTheme.extraColors.gray03)
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
