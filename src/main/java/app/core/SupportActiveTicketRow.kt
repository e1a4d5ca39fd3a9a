/*
 * Draws a clickable block made of one row and a divider. The row holds the title, an optional red
 * dot and the ticket count, and a tap anywhere in the padded block calls the click lambda. The
 * composable keeps no state of its own, so the badge and count change only when the caller
 * recomposes it with new values.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.support.R

/**
 * Support-home row for the driver's open tickets: "Active requests" with their count and, while
 * [newBadgeVisible], a dot for unseen replies. A tap calls [onActiveTicketsClicked]. Laid out like
 * SupportClosedTicket.
 */
@Composable
fun SupportActiveTicket(
    onActiveTicketsClicked: () -> Unit,
    activeTicketsCount: Int,
    newBadgeVisible: Boolean,
) {
    // Modifier order matters here. The first top padding sits outside clickable and background, so
    // that margin neither reacts to taps nor shows the background colour. The second padding lies
    // inside both.
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard))
            .clickable(onClick = onActiveTicketsClicked)
            .background(color = AppTheme.extraColors.background)
            .padding(top = dimensionResource(id = R.dimen.padding_standard)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the badge and count leave over. With one
            // line and an ellipsis, a long title is cut short instead of pushing the count out of
            // the row.
            Text(
                text = stringResource(id = R.string.active_requests),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard))
                    .weight(1f),
                style = MaterialTheme.typography.h3,
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The dot is only composed when the flag is true. Its content description gives screen
            // readers a label for an element that has no text.
            if (newBadgeVisible) {
                val badgeDescription = stringResource(id = R.string.menu_item_new_badge)
                Box(
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.padding_small))
                        .size(dimensionResource(id = R.dimen.padding_small))
                        .background(AppTheme.extraColors.error, CircleShape)
                        .semantics { contentDescription = badgeDescription }
                )
            }
            // The count is turned into a string and passed through convertToArabicNumber before
            // display. For example, a count of 3 becomes the string "3", which that function then
            // receives.
            Text(
                text = activeTicketsCount.toString().convertToArabicNumber(),
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_standard)),
                style = MaterialTheme.typography.body1,
                color = AppTheme.extraColors.gray08
            )
        }
        // Full-width separator below the row, drawn at the shared divider height after a standard
        // top margin.
        androidx.compose.material.Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height)),
            color = AppTheme.extraColors.gray03
        )
    }
}
