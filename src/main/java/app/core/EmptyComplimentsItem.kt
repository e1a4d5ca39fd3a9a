/*
 * Shows a centered body2 message from a string resource as a full-width lazy list item with
 * standard padding, only when compliments are to be shown but the list is empty.
 */
package app.core

import androidx.compose.foundation.background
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

import cab.snapp.driver.common.R

@Composable
fun LazyItemScope.EmptyComplimentsItem(
    showCompliments: Boolean,
    compliments: List<ComplimentEntity>
) {
    // In every other case nothing is emitted, so the item takes no space. RatingReportScreen fills
    // showCompliments from uiState.showEmptyReasons.
    if (showCompliments && compliments.isEmpty()) {
        Text(
            text = stringResource(id = cab.snapp.driver.rating.R.string.rating_empty_compliments),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.background
                )
                .padding(dimensionResource(id = R.dimen.padding_standard)),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
