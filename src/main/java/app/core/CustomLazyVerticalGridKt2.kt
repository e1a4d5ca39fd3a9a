/*
 * Shows a list as a scrolling column of two-item rows. CustomLazyVerticalGrid pairs the items once
 * per items value, then emits one lazy row per pair and calls the caller's content with a
 * modifier, the item and the item's position in the original list. ContainerItem places the two
 * cells side by side with equal width. Both cells get the same modifier: a fixed height once its
 * columnHeight state holds one, otherwise wrapped content. A preview shows 150 numbers in cards.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.galdeto.compose_uikit.R

@Composable
fun <T> CustomLazyVerticalGrid(
    items: List<T>,
    modifier: Modifier = Modifier.fillMaxWidth(),
    content:  @Composable (Modifier, T, Int) -> Unit
) {
    val itemsSize = items.size
    // Groups the items into rows of two; the last row may have no second item.
    val columns = remember(items) {
        val columns = mutableListOf<Pair<T, T?>>()
        // Stepping by 2 visits even indices only; with 5 items this gives i = 0, 2, 4.
        for (i in items.indices step 2) {
            when {
                // With 5 items, i = 4 fails this test and falls to the single-item case below.
                itemsSize > i + 1 ->
                    columns.add(Pair(items[i], items[i + 1]))

                // This case is reached only for the last index of an odd-length list.
                itemsSize == i + 1 ->
                    columns.add(
                        Pair(items[i], null)
                    )
            }
        }
        columns.toList()
    }

    LazyColumn(modifier = modifier) {
        // Rows are keyed by position, so inserting an item shifts the keys of every later row.
        itemsIndexed(
            items = columns,
            key = { index, _ -> index }
        ) { index, pair ->
            pair.second?.let { second ->
                ContainerItem(
                    first = { colModifier -> content(colModifier, pair.first, index * 2) },
                    second = { colModifier -> content(colModifier, second, (index * 2) + 1 ) }
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            } ?: run {
                // The empty second lambda emits nothing, so the weighted first cell takes the
                // row's remaining width.
                ContainerItem(
                    first = { colModifier -> content(colModifier, pair.first, index * 2) },
                    second = {}
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            }
        }
    }
}

@Composable
private fun ContainerItem(
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit
) {
    // The height is kept per row; null means the cells still wrap their content.
    val columnHeight = remember { mutableStateOf<Dp?>(null) }
    val density = LocalDensity.current
    // The callback is rebuilt only when the state holder or density changes, and it is handed the
    // same columnHeight that both cells read.
    val onPositionedModifier = remember(columnHeight, density) {
        HeightMeasurer(density, columnHeight)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(onPositionedModifier),
        horizontalArrangement = Arrangement.Start
    ) {
        first(
            (columnHeight.value?.let { height -> Modifier.height(height) } ?: Modifier.wrapContentHeight())
            .weight(1f)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
        second(
            (columnHeight.value?.let { height -> Modifier.height(height) } ?: Modifier.wrapContentHeight())
            .weight(1f)
        )
    }
}

@Preview
@Composable
private fun CustomLazyVerticalGridPreview() {
    VionaTheme {
        CustomLazyVerticalGrid(
            items = (1..150).toList()
        ) { modifier, index, _ ->
            NumberItem(
                modifier,
                index,
                150
            )
        }
    }
}

@Composable
private fun NumberItem(modifier: Modifier, index: Int, count: Int) {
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
