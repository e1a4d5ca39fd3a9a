/*
 * Wraps RatingReportDistributions as a full-width lazy list item with medium horizontal and
 * standard vertical padding, painted on the background color.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

@Composable
fun LazyItemScope.RatingDistributionItem(
    distribution: RatingDistributes
) {
    // Only the top corners are rounded. At those corners the primaryVariant background that
    // RatingReportScreen gives the list can show around this item.
    RatingReportDistributions(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colors.background,
                RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.radius_standard),
                    topEnd = dimensionResource(id = R.dimen.radius_standard)
                )
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_standard)
            ),
        ratingDistributes = distribution
    )
}
