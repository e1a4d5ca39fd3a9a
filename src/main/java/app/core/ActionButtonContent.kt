/*
 * Renders a single-line, centered, bold white action-button label whose text depends on whether
 * the driver is a biker. The class keeps its inputs as constructor values and is called as a
 * composable through invoke. invoke picks the label text and passes it to AutoResizeText with a
 * text size range taken from dimension resources.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.units.inride.models.RideState

internal class ActionButtonContent(
    val isBiker: Boolean,
    val rideState: RideState,
    val stepIndex: Int,
    val actionFlag: Boolean
) {

    /**
     * Shows the action button text for the given [RideState], sized to fit in a single line.
     */
    @Composable
    operator fun invoke() {
        // Biker labels receive stepIndex minus one, so 1 becomes 0; actionFlag is used only for
        // non-bikers and stepIndex only for bikers.
        val text =
            if (isBiker) getBikerTextOfActionButton(
                rideState,
                stepIndex - 1,
            ) else getTextOfActionButton(
                rideState,
                actionFlag,
            )
        AutoResizeText(
            text = text,
            textSizeRange = TextSizeRange(
                min =  dimensionResource(R.dimen.button_small_min_text_size).getTextSp(),
                max = dimensionResource(R.dimen.button_small_max_text_size).getTextSp(),
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.button.copy(color = Color.White, fontWeight = FontWeight.Bold),
        )
    }
}
