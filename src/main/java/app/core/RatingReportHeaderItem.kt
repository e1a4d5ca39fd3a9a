/*
 * Renders the report header as a lazy list item and follows it with a spacer of standard margin
 * height.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.common.R

@Composable
fun LazyItemScope.RatingReportHeaderItem(
    label: String,
    rating: Double,
    ratingMessage: String,
    onBackButtonClick: () -> Unit
) {
    // The rating is passed as a Float for ratingValue. The text is built by filling the
    // rating_value_sentence format with rating.roundToString() through String.format, then passing
    // the result through convertNumbersByLocale.
    RatingReportHeader(
        modifier = Modifier
            .fillMaxWidth(),
        label = label,
        ratingValue = rating.toFloat(),
        rateText = String.format(
            stringResource(id = cab.snapp.driver.rating.R.string.rating_value_sentence),
            rating.roundToString()
        ).convertNumbersByLocale(),
        message = ratingMessage,
        onBackButtonClick = onBackButtonClick
    )
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
}
