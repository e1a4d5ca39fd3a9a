/*
 * Shows a full-height scrolling list of bank names from a string array resource. The names are
 * sorted, and each name becomes a BankNameItem that receives the chooser callback.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cab.snapp.models.R

object BankListScreen {
    @Composable
    fun BankList(onChooseBankName: (nameFa: String) -> Unit) {
        val context = LocalContext.current
        // The plain String sort orders by character code, not locale rules. Nothing is remembered,
        // so the array is read and sorted again on each recomposition.
        val banks = context.resources.getStringArray(R.array.bank_list).asList().sorted()
        LazyColumn(
            modifier = Modifier.fillMaxHeight()
        ) {
            items(banks.size) { index ->
                val name = banks[index]
                BankNameItem(
                    name = name,
                    onChooseBankName = onChooseBankName
                )
            }
        }
    }
}
