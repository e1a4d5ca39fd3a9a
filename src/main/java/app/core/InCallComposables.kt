/*
 * Ready-made composable lambdas for in-call UI. One renders the routing string as a label in the
 * theme's button style. The other draws CallAddressView at full width on a white background, using
 * a hard-coded long address, the flag true, ORIGIN state and a no-op callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import cab.snapp.call.R
import cab.snapp.call.units.inCall.arch.RideAddressState

object InCallComposables {
    /**
     * The RowScope receiver lets this lambda be passed wherever row content is expected, such as a
     * button's content slot.
     */
    val buttonLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.in_call_routing),
            style = MaterialTheme.typography.button
        )
    }

    /**
     * IntrinsicSize.Min sizes the height to the content's minimum intrinsic height, so children
     * can share one measured height.
     */
    val callAddressSection: @Composable (() -> Unit) = {
        val address = "شهرک غرب، میدان صنعت، خیابان ایران زمین، شهرک غرب، میدان صنعت، خیابان ایران زمین، شهرک غرب، میدان صنعت، خیابان ایران زمین"
        CallAddressView(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(Color.White),
            address,
            true,
            RideAddressState.ORIGIN,
            {}
        )
    }
}
