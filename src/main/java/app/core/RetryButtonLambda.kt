/*
 * Draws the retry action label as bold, centred white text for a button's Row content.
 * AutoResizeText chooses a size that lies between two dimension resources. The RowScope it
 * receives goes unused, so no weight or alignment is set.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.R

internal object RetryButtonLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Both size bounds are read from dimension resources and passed through getTextSp before
        // they form the TextSizeRange. Changing either resource therefore moves the allowed size
        // range.
        AutoResizeText(
            text = stringResource(R.string.root_retry_action_title),
            textSizeRange =
                TextSizeRange(
                    min = dimensionResource(R.dimen.button_min_text_size).getTextSp(),
                    max = dimensionResource(R.dimen.button_max_text_size).getTextSp(),
                ),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
