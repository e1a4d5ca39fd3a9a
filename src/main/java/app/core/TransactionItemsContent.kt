/*
 * Draws one transaction row of a paged lazy list as a clickable Row with a ripple and passes the
 * tapped transaction to the caller's callback.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

@Composable
fun LazyItemScope.TransactionItemsContent(
    items: LazyPagingItems<Transaction>,
    onItemClick: (transaction: Transaction) -> Unit,
    index: Int
) {
    // Indexing the paging items marks that position as accessed, which can prompt the next page to
    // load. A null result, for a slot not yet loaded, renders nothing.
    items[index]?.let { transaction ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onItemClick.invoke(transaction) }
            )
        ) {
            TransactionItem(transactionItem = transaction)
        }
    }
}
