/*
 * Holds reusable composable lambdas: an empty spacer slot, a card cell labelled from an Int
 * argument, and a sample that passes the numbers 1 to 100 to CustomLazyVerticalGrid with that card
 * as its content.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by CustomLazyVerticalGrid and its sample grid.
internal object CustomLazyVerticalGridSingletons {
    /**
     * Draws nothing and takes only the size the caller's modifier gives it.
     */
    val lambda_1: @Composable (Modifier) -> Unit = { modifier: Modifier ->
        Spacer(modifier = modifier)
    }

    /**
     * The label comes from the second argument and the third is ignored, so (m, 7, 3) shows "Item
     * 7"; the caller's modifier is applied before the 4 dp padding.
     */
    val lambda_2: @Composable (Modifier, Int, Int) -> Unit = { modifier: Modifier, index: Int, _: Int ->
        Card(
            modifier = modifier
                .padding(all = 4.dp)
                .fillMaxWidth()
        ) {
            // Adds 16 dp padding inside the card and centres the label.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Item " + index)
            }
        }
    }

    // Sample grid of items 1 to 100 drawn with lambda_2.
    val lambda_3: @Composable () -> Unit = {
        CustomLazyVerticalGrid(
            items = (1..100).toList(),
            content = lambda_2
        )
    }
}
