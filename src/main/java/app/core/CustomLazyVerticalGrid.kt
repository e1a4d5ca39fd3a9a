/*
 * Shows a list as a vertically scrolling two-column grid built from a LazyColumn of rows.
 * CustomLazyVerticalGrid pairs the items and hands each pair to GridContainerItem. That row
 * records its height once, through PositionedCallback, and then pins both cells to that height.
 * Callers draw each cell through a content lambda that gets the cell modifier, the item and its
 * flat list index.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.galdeto.compose_uikit.R

@Composable
fun <T> CustomLazyVerticalGrid(
    items: List<T>,
    modifier: Modifier = Modifier.fillMaxWidth(),
    content: @Composable (Modifier, T, Int) -> Unit
) {
    // Groups the items into rows of two; the last row may have no second item
    val pairedItems = remember(items) {
        (items.indices step 2).map { i ->
            items[i] to items.getOrNull(i + 1)
        }
    }

    LazyColumn(modifier = modifier) {
        // Rows are keyed by row index, and a cell's flat index is row index times two, plus one
        // for the right cell; in the preview, item 5 sits in row 2 and gets index 4.
        itemsIndexed(
            items = pairedItems,
            key = { index, _ -> index }
        ) { index, pairedItem ->

            val item2 = pairedItem.second
            if (item2 != null) {
                GridContainerItem(
                    first = {
                        content(it, pairedItem.first, index.times(2))
                    },
                    second = {
                        content(it, item2, index.times(2) + 1)
                    }
                )
                // A small vertical gap follows every row, including the last.
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            } else {
                // The right cell emits nothing here, so the first cell is the only weighted child
                // and takes the whole row width less the spacer.
                GridContainerItem(
                    first = {
                        content(it, pairedItem.first, index.times(2))
                    },
                    second = {}
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
            }
        }
    }
}

@Composable
private fun GridContainerItem(
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit
) {
    // This is null until the first layout, so cells wrap their content; once a height is stored,
    // both cells are pinned to it.
    val minHeight = remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current

    // Once the row has been laid out, both children take its measured height
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(remember(minHeight, density) {
                // The remember keeps one callback and its counter across recompositions; a new
                // density creates a fresh callback, which measures again.
                PositionedCallback(density) {
                    minHeight.value = it
                }
            }),
        horizontalArrangement = Arrangement.Start
    ) {
        val heightModifier = minHeight.value?.let {
            Modifier.height(it)
        } ?: Modifier.wrapContentHeight()
        first(heightModifier.weight(weight = 1f))
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        // Both branches give the right cell weight 1 and the same height rule as the left, so the
        // two columns split the width evenly.
        second(
            minHeight.value?.let { Modifier.height(it) }
                ?.weight(weight = 1f) ?: heightModifier.weight(weight = 1f)
        )
    }
}

/**
 * Only the first layout call reports a height; later calls from the resized row are ignored, so
 * the stored height does not feed back into itself.
 */
private class PositionedCallback(
    private val density: Density,
    private val onValueChangeCallback: (Dp) -> Unit
) : (LayoutCoordinates) -> Unit {

    private var callCount = 0 //Used in order to call the onValueChangeCallback only **once**
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        if (callCount < 1) {
            // For example, 300 px at density 2 gives 150 dp.
            val heightInDp = with(density) { layoutCoordinates.size.height.toDp() }
            onValueChangeCallback(heightInDp)
            callCount++
        }
    }
}

@Preview
@Composable
internal fun CustomLazyVerticalGridPreview() {
    VionaTheme {
        // Five items give three rows, and the last row holds only item 5 at full width.
        CustomLazyVerticalGrid(
            listOf(1, 2, 3, 4, 5), content = { modifier, item, _ ->
                Text(modifier = modifier, text = item.toString(), color = Color.White)
            }
        )
    }
}

// Grid cell of the previews (moved from the duplicate CustomLazyVerticalGridKt2.kt): a card
// showing the item's index.
@Composable
internal fun NumberItem(modifier: Modifier, index: Int, count: Int) {
    // Padding comes before fillMaxWidth, leaving a 4 dp margin around the card inside its cell.
    Card(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth()
    ) {
        Text(
            text = "$index",
            style = MaterialTheme.typography.headlineMedium
        )
    }
}
