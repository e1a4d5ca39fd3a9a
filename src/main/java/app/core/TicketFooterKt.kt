/*
 * Draws the footer row of the support screen that opens ticket submission. A thin divider sits
 * above a full-width row holding a leading icon, a label and a trailing arrow. The whole row is
 * clickable and calls ticketingClick, so a tap anywhere on it, not only on the label or icons,
 * starts the ticket flow. The row has a fixed height from resources, and the label takes the space
 * left between the two icons.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.support.R

@Composable
internal fun TicketFooter(
    ticketingClick: () -> Unit
) {
    // Its thickness comes from a shared common dimension, not from this module's resources.
    Divider(
        color = AppTheme.extraColors.gray03,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = CommonR.dimen.divider_height)),
    )
    // clickable is applied after the size modifiers, so the touch area covers the full width and
    // the fixed height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.support_text_view_item_height))
            .clickable { ticketingClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start padding keeps the icon off the row's leading edge; its tint comes from the app's
        // extra colors.
        Icon(
            painter = painterResource(
                id = R.drawable.ic_support_submit_24dp,
            ),
            contentDescription = stringResource(id = R.string.support_submit),
            tint = AppTheme.extraColors.inverse,
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.margin_standard))
        )
        // weight(1f) gives the label all width the icons leave, and with maxLines 1 and ellipsis a
        // long label is cut off rather than wrapping or pushing the arrow out of the row. Its size
        // is taken from a dimension resource and converted through getTextSp.
        Text(
            text = stringResource(id = R.string.submit_request),
            color = AppTheme.extraColors.gray08,
            fontSize = dimensionResource(
                id = CommonR.dimen.headline_3_max_text_size
            )
                .getTextSp(),
            textAlign = TextAlign.Right,
            style = MaterialTheme.typography.h3,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen.padding_standard)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // wrapContentSize keeps the arrow at its own size, and the large padding on all sides
        // widens its space at the trailing edge.
        Icon(
            painter = painterResource(id = CommonR.drawable.ic_arrow),
            contentDescription = stringResource(id = R.string.arrow_back),
            modifier = Modifier
                .wrapContentSize()
                .padding(dimensionResource(id = R.dimen.padding_large)),
            tint = MaterialTheme.colors.background
        )
    }
}
