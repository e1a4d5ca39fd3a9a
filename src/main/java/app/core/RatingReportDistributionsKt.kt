/*
 * Draws a rating histogram: five RatingReportRatingBar rows from score 5 down to 1, each fed one
 * field of ratingDistributes, then a centred caption and a divider. Score and count labels pass
 * through convertToArabicNumber, and each bar's fill fraction is its field's value divided by 100.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.rating.R

@Composable
fun RatingReportDistributions(modifier: Modifier = Modifier, ratingDistributes: RatingDistributes) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only the five-star row puts its number into the rating_amount_of_rates format string;
        // the other rows show the bare number. With five = 40, percent becomes 40 / 100 = 0.4.
        RatingReportRatingBar(
            modifier = Modifier.fillMaxWidth(),
            scoreLabel = "5".convertToArabicNumber(),
            countLabel = stringResource(id = R.string.rating_amount_of_rates).format(ratingDistributes.five.toString().convertToArabicNumber()),
            percent = ratingDistributes.five.toFloat() / 100f
        )
        // The same small margin sits between each pair of rows and between the last row and the
        // caption.
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
        RatingReportRatingBar(
            modifier = Modifier.fillMaxWidth(),
            scoreLabel = "4".convertToArabicNumber(),
            countLabel = ratingDistributes.four.toString().convertToArabicNumber(),
            percent = ratingDistributes.four.toFloat() / 100f
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
        RatingReportRatingBar(
            modifier = Modifier.fillMaxWidth(),
            scoreLabel = "3".convertToArabicNumber(),
            countLabel = ratingDistributes.three.toString().convertToArabicNumber(),
            percent = ratingDistributes.three.toFloat() / 100f
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
        RatingReportRatingBar(
            modifier = Modifier.fillMaxWidth(),
            scoreLabel = "2".convertToArabicNumber(),
            countLabel = ratingDistributes.two.toString().convertToArabicNumber(),
            percent = ratingDistributes.two.toFloat() / 100f
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
        RatingReportRatingBar(
            modifier = Modifier.fillMaxWidth(),
            scoreLabel = "1".convertToArabicNumber(),
            countLabel = ratingDistributes.one.toString().convertToArabicNumber(),
            percent = ratingDistributes.one.toFloat() / 100f
        )
        Spacer(modifier = Modifier.height(dimensionResource(cab.snapp.driver.common.R.dimen.margin_small)))
        // The caption centres itself through align, although the column aligns its children to the
        // start.
        Text(stringResource(id = R.string.rating_scores_bar_chart_description), Modifier.align(Alignment.CenterHorizontally), MaterialTheme.colors.onBackground, textAlign = TextAlign.Center, style = MaterialTheme.typography.caption)
        // A medium margin separates the caption from the divider below it.
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))
        // The divider's height comes from the divider_width dimension, and it is drawn in the
        // theme's gray03 extra colour.
        Divider(
            modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_width)),
            color = AppTheme.extraColors.gray03
        )
    }
}
