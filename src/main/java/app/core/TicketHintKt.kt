/*
 * Shows a full-width hint for ticket submission, choosing the message from a ticket type code and
 * styling it with the theme's inverse colour and balyFontFamily.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.support.R

@Composable
internal fun TicketHint(ticketType: Int) {
    // Type 1 selects the ride hint and 2 the transaction hint; any other value, such as 0 or a
    // negative number, falls back to the general hint.
    val text: String = when (ticketType) {
        1 -> stringResource(R.string.submit_ticket_hint_ride)
        2 -> stringResource(R.string.submit_ticket_hint_transaction)
        else -> stringResource(R.string.submit_ticket_hint_other)
    }

    // Only start and end padding of margin_small are applied, so the text spans the width and
    // takes the height its lines need.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(R.dimen.margin_small),
                end = dimensionResource(R.dimen.margin_small),
            ),
        text = text,
        color = AppTheme.extraColors.inverse,
        fontFamily = balyFontFamily,
    )
}
