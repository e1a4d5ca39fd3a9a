/*
 * Holds reusable Compose pieces for the financial operations screen. The only piece is the heading
 * above the operations list, built as a lambda with a LazyItemScope receiver so it can be passed
 * as the content of a lazy-list item.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.financial.R

object FinancialOperationsComposables {
    /**
     * TextAlign.Right is absolute, not like End, so the heading stays right-aligned whatever the
     * layout direction; only vertical padding is applied, taken from the shared standard padding
     * dimension.
     */
    val listTitleComposable: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.list_of_financial_operations),
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = 0.dp,
                vertical = dimensionResource(cab.snapp.driver.common.R.dimen.padding_standard)
            ),
            color = AppTheme.extraColors.gray06,
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.caption,
        )
    }
}
