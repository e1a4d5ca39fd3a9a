/*
 * Shows a modal dialog about an offer penalty while an event is present, filling its body with
 * remaining and refused offer counts and text. Visibility follows the incoming parameter, while
 * the body reads a remembered copy that a launched effect refreshes. Because of this split, the
 * dialog can animate out with its last content still shown.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR
import io.sentry.compose.SentryModifier.sentryTag

// Keeps the last non-null event so the dialog body keeps its content once the event is cleared.
@Composable
fun BanOfferPenaltyDialog(
    offerPenaltyEvent: OfferPenaltyEvent?,
    onDismiss: () -> Unit,
) {
    // Starts from a default OfferPenaltyEvent, so the body has values before any event arrives.
    var handledOfferPenaltyEvent by remember { mutableStateOf(OfferPenaltyEvent()) }

    // Keyed on the parameter, so it reruns for each new event; a null event leaves the stored copy
    // untouched.
    LaunchedEffect(offerPenaltyEvent) {
        if (offerPenaltyEvent != null) {
            handledOfferPenaltyEvent = offerPenaltyEvent
        }
    }

    val showDialog = offerPenaltyEvent != null
    // Both the close icon and a swipe call onDismiss; the dialog hides only once the caller passes
    // a null event back in.
    BalyModalDialog(
        modifier = Modifier.sentryTag("BanOfferPenaltyDialog"),
        visible = showDialog,
        positiveButtonText = stringResource(RideR.string.modal_action_button),
        onIconClose = onDismiss,
        onSwipeDismiss = onDismiss,
    ) {
        FullScreenAcceptancePenaltyBody(
            title = stringResource(RideR.string.modal_bann_title),
            icon = painterResource(cab.snapp.driver.common.R.drawable.ic_baly_placeholder),
            remainCount = handledOfferPenaltyEvent.remainingOffers,
            rejectCount = handledOfferPenaltyEvent.refusedOffers,
            body = handledOfferPenaltyEvent.text,
        )
    }
}
