package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

/**
 * The in-ride offer card at the bottom of the ride screen. Nothing is drawn until the offer is
 * loaded. The card opens expanded while the offer is being held ([isHoldingOffer]); the first
 * collapse ends the holding ([onHoldingOfferEnd]). When the offer appears, [onShowToolTip] asks
 * for the long-press hint; accepting runs [onAcceptOffer].
 */
@Composable
fun InRideOfferScreen(
    uiState: InRideOfferUiState,
    onShowToolTip: () -> Unit,
    isHoldingOffer: Boolean,
    onHoldingOfferEnd: () -> Unit,
    onAcceptOffer: () -> Unit,
) {
    if (uiState.offer == null) return
    var expanded by remember { mutableStateOf(isHoldingOffer) }

    LaunchedEffect(uiState.offer.rideId) { onShowToolTip() }

    Box(modifier = Modifier.fillMaxSize()) {
        InRideOfferCard(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(dimensionResource(id = R.dimen.margin_standard)),
            onAcceptRide = onAcceptOffer,
            uiState = uiState,
            expanded = expanded,
            onChangeStatusCollapseClick = {
                if (expanded && isHoldingOffer) onHoldingOfferEnd()
                expanded = !expanded
            },
        )
    }
}
