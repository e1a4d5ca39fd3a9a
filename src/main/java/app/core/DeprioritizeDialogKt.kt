/*
 * Shows the deprioritize penalty modal while an event is present. The body reads the remembered
 * copy of the last non-null event, not the parameter.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R as RideR
import io.sentry.compose.SentryModifier.sentryTag

@Composable
fun DeprioritizeDialog(
    event: OfferPenaltyEvent?,
    onDismiss: () -> Unit
) {

    // This keeps the last non-null event, so when event turns null and the dialog hides, the body
    // still shows the previous text and counts rather than defaults.
    var state = remember { mutableStateOf(OfferPenaltyEvent()) }

    LaunchedEffect(key1 = event) {
        event?.let {
            state.value = it
        }
    }
    // Visibility follows the incoming event, while the content follows the remembered copy.
    BalyModalDialog(
        modifier = Modifier.sentryTag("DeprioritizeDialog"),
        positiveButtonText = stringResource(RideR.string.modal_action_button),
        onIconClose = onDismiss,
        visible = event != null,
        onSwipeDismiss = onDismiss,
    ) {
        FullScreenAcceptancePenaltyBody(
            title = stringResource(RideR.string.modal_deprioritize_title),
            icon = painterResource(id = cab.snapp.driver.common.R.drawable.ic_baly_placeholder),
            body = state.value.text,
            remainCount = state.value.remainingOffers,
            rejectCount = state.value.refusedOffers
        )
    }
}
