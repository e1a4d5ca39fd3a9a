/*
 * Draws one row of a rating report with the score label, a star icon, a progress bar and the count
 * label. The bar takes all the width left over by the labels and icon, through weight(1f). percent
 * is the progress fraction from 0 to 1, so 0.25 fills a quarter of the bar.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.rating.R

/**
 * countLabel has a minimum width, so when rows are stacked their bars stay the same length, as
 * long as each count fits in that width.
 */
@Composable
internal fun RatingReportRatingBar(
    modifier: Modifier = Modifier,
    scoreLabel: String,
    countLabel: String,
    percent: Float
) {
    // Centers the children vertically so the caption texts line up with the 16dp star and the thin
    // bar.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Rating
        Text(
            text = scoreLabel,
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )

        //Star
        Icon(
            painter = painterResource(id = R.drawable.ic_rate_number_star_16dp),
            contentDescription = null,
            modifier = Modifier
                .padding(start = dimensionResource(id = CommonR.dimen.padding_small))
                .size(dimensionResource(id = CommonR.dimen.icon_size_xsmall)),
            tint = colorResource(id = R.color.rating_report_rating_active_color)
        )

        //Linear Indicator
        LinearProgressIndicator(
            progress = percent,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = CommonR.dimen.padding_medium),
                    end = dimensionResource(id = CommonR.dimen.padding_medium)
                )
                .fillMaxWidth()
                .weight(1f),
            color = colorResource(id = R.color.rating_report_rating_active_color),
            backgroundColor = AppTheme.extraColors.gray02
        )

        //People
        Text(
            text = countLabel,
            modifier = Modifier.widthIn(min = dimensionResource(id = R.dimen.rating_report_ratingbar_width)),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }
}
