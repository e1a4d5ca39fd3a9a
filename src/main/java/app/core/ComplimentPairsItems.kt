/*
 * Renders one row of the compliment list from a list of pairs built beforehand. It reads the pair
 * at index and passes both entries to ContainerItem as RatingReasonBadge cells. A full pair gets a
 * small spacer below it. A pair whose second entry is null gets only the first badge and no
 * spacer.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

@Composable
fun LazyItemScope.ComplimentPairsItems(
    pairs: List<Pair<ComplimentEntity, ComplimentEntity?>>,
    index: Int
) {
    // RatingReportBody builds the pairs so that only the last pair of an odd-length list has a
    // null second entry.
    if (pairs[index].second != null) {
        ContainerItem(
            contentOne = { modifier ->
                RatingReasonBadge(
                    compliment = pairs[index].first,
                    modifier = modifier
                )
            },
            contentTwo = { modifier ->
                RatingReasonBadge(
                    compliment = pairs[index].second!!,
                    modifier = modifier
                )
            }
        )
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.padding_small))
                .fillMaxWidth()
                .background(
                    MaterialTheme.colors.background
                )
        )
    } else {
        // The empty second cell still takes half the row width through its weight, so the lone
        // badge keeps the same width as paired badges.
        ContainerItem(
            contentOne = { modifier ->
                RatingReasonBadge(
                    compliment = pairs[index].first,
                    modifier = modifier
                )
            },
            contentTwo = { }
        )
    }
}
