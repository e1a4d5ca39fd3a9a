package app.core

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R
import java.util.Locale

@Composable
fun AcceptRideButton(
    offer: OfferEntity,
    onAcceptRide: () -> Unit,
) {
    // Nothing here resets this, so after a tap the button stays loading while this composition
    // lives.
    val loading = remember { mutableStateOf(false) }

    // Converts the time-to-live to milliseconds, e.g. 15 becomes 15000.
    val timerStartTimeMilli =
        remember(offer.offerTimeToLive) { offer.offerTimeToLive * 1_000 }

    // Time already elapsed since the offer was created, captured once so recomposition does not
    // restart the countdown.
    val initTimerCountDownMilli = remember {
        (System.currentTimeMillis() - offer.creationTime).toInt()
    }

    // Show the loading state before forwarding the click
    val action = remember(onAcceptRide) {
        {
            loading.value = true
            onAcceptRide()
        }
    }

    VionaButton(
        modifier = Modifier
            .height(dimensionResource(R.dimen.button_height_medium))
            .padding(bottom = dimensionResource(R.dimen.padding_standard))
            .fillMaxWidth(),
        enabled = true,
        loading = loading.value,
        // The bar counts down the offer's time to live, starting from the time already elapsed.
        animateProgress = true,
        max = timerStartTimeMilli,
        progress = initTimerCountDownMilli,
        // The in-ride offer is accepted with a long press.
        onLongClick = action,
        colors = AppTheme.components.button.secondary(),
    ) {
    }
}
