/*
 * Shows one feedback icon centred in a column. The icon stays tappable until the status records
 * the feedback as useful or useless. The caller supplies the icon, the selected state and the
 * click handler.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.support.R
import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus

@Composable
fun FeedBackButton(
    icon: Painter,
    onClick: () -> Unit,
    selected: Boolean = false,
    feedbackStatus: FeedbackStatus?
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A null status leaves the button enabled. When selected, the icon is tinted gray05;
        // otherwise Unspecified keeps the painter's own colours. The touch target includes the
        // inner extra-small padding but not the outer horizontal margin.
        Icon(
            painter = icon, contentDescription = null, modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_small))
                .clickable(interactionSource = remember {
                    // Remembering the source keeps one interaction source across recompositions,
                    // so the unbounded ripple is not reset.
                    MutableInteractionSource()
                }, indication = ripple(bounded = false), enabled =
                feedbackStatus != FeedbackStatus.FEED_BACK_USEFUL && feedbackStatus != FeedbackStatus.FEED_BACK_USELESS,onClick = { onClick() })
                .padding(dimensionResource(R.dimen.padding_xsmall)), tint = if (selected) AppTheme.extraColors.gray05  else Color.Unspecified
        )
    }
}
