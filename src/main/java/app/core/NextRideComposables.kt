/*
 * JvmName lets Java callers see these composables as static members of NextRideComposables rather
 * than NextRideComposablesKt. The row is fixed user icon, then the name, then a call button, and a
 * tap on the button only invokes the caller's callback.
 */
@file:JvmName("NextRideComposables")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.ride.R

/**
 * The passenger row of the expanded next-ride card: icon, name, and a call button that runs
 * [callOnClick].
 */
@Composable
fun NextRidePassengerInfo(modifier: Modifier = Modifier, passengerName: String, callOnClick: () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services skip the icon.
        Image(painter = painterResource(R.drawable.ic_user_info_24dp), contentDescription = null)
        // weight(1f) gives the name only the width the icon and button leave. maxLines 1 with
        // Ellipsis cuts a long name instead of pushing the button off the row.
        Text(
            text = passengerName,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(CommonR.dimen.margin_standard)),
            style = MaterialTheme.typography.body1,
            color = AppTheme.extraColors.inverse,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        FloatingActionButton(onClick = callOnClick, backgroundColor = AppTheme.extraColors.green) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it with the
            // button's content colour.
            Icon(painter = painterResource(R.drawable.ic_call_green), contentDescription = null, tint = Color.Unspecified)
        }
    }
}
