/*
 * Holds two composable lambdas as mutable internal fields. One draws a white, bold, centred label
 * for setting a button. The other draws a MainButtonView with the custom button, swipe and
 * swipe-confirmation flags all turned on.
 */
package app.core

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.desireddestination.R

object DesiredDestinationComposables {
    /**
     * The label is centred inside its wrapped bounds. Its size comes from a shared dimension
     * resource converted with textSp, not from a fixed sp value.
     */
    internal var lambda1: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.desired_button_set_text),
            modifier = Modifier.wrapContentSize(Alignment.Center),
            color = Color.White,
                fontSize = dimensionResource(cab.snapp.driver.common.R.dimen.font_size_large).textSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
    internal var lambda2: @Composable () -> Unit = @Composable {
        // Only a bare Modifier is passed, so any sizing comes from MainButtonView itself.
        MainButtonView(
            showCustomButton = true,
            modifier = Modifier,
            enableSwipe = true,
            canConfirmSwipeOrRelease = true,
            onSwiped = {
            },
            onTapped = {
            }
        )
    }
}
