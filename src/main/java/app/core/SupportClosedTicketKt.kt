/*
 * Compose entry that shows the "previous requests" label with a trailing arrow above a full-width
 * divider, and calls closedTicketClicked when tapped. The Column's modifier order decides which
 * area responds to taps and which is painted. The Row splits its width between the label and the
 * arrow. All spacing, sizes and colours come from dimension resources and AppTheme.extraColors.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.support.R

@Composable
fun SupportClosedTicket(closedTicketClicked: () -> Unit) {
    // The first top padding sits outside clickable and background, so that margin is neither
    // tappable nor coloured; the second padding comes after background, so its space is inside the
    // coloured, tappable area.
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard))
            .clickable(onClick = closedTicketClicked)
            .background(color = AppTheme.extraColors.background)
            .padding(top = dimensionResource(id = R.dimen.padding_standard)),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all width not taken by the arrow, keeping the arrow at
            // the end; a label too long for one line is cut with an ellipsis.
            Text(
                text = stringResource(id = R.string.ticketing_show_previous_requests),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard))
                    .weight(1f),
                style = MaterialTheme.typography.h3,
                color = AppTheme.extraColors.gray08,
                fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.headline_3_max_text_size).textSp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Start and end margins sit outside wrapContentSize, while the inner padding_small
            // enlarges the area drawn around the icon itself.
            Image(
                painter = painterResource(id = cab.snapp.driver.common.R.drawable.ic_arrow),
                contentDescription = stringResource(id = R.string.arrow_back),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_standard), end = dimensionResource(id = R.dimen.margin_standard))
                    .wrapContentSize()
                    .padding(dimensionResource(id = R.dimen.padding_small))
            )
        }
        // Drawn below the Row inside the same clickable Column, so taps on it also call
        // closedTicketClicked.
        androidx.compose.material.Divider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.margin_standard))
                .fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height)),
            color = AppTheme.extraColors.gray03
        )
    }
}
