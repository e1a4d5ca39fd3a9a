/*
 * Draws a full-width bordered card with centred text for one reason that can be selected. When
 * isSelected is true, both the border and the text use highlightColor. Otherwise they use gray04
 * for the border and gray06 for the text. A tap calls onClick, with no ripple or other press
 * indication.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ReasonItem(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = remember { {} },
    highlightColor: Color
) {
    // Remembered so the same interaction source is kept across recompositions; it is paired with a
    // null indication below, so the tap gives no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. heightIn comes after the top margin padding, so the total
    // height is at least that margin plus the minimum. The border comes after both paddings, so it
    // is drawn inset by them.
    Card(
        modifier = modifier
            .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small))
            .fillMaxWidth()
            .heightIn(min = dimensionResource(id = cab.snapp.driver.riderating.R.dimen.shimmer_reason_item_height))
            .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_2xsmall))
            .conditional(isSelected, {
                // Selected case: a one-width rounded border in highlightColor.
                border(
                    dimensionResource(id = cab.snapp.driver.common.R.dimen.one_width),
                    highlightColor,
                    RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.tab_layout_corner_radius))
                )
            }, {
                // Same width and corner radius as the selected border, so selecting a card changes
                // only the colour and never shifts the layout.
                border(
                    dimensionResource(id = cab.snapp.driver.common.R.dimen.one_width),
                    AppTheme.extraColors.gray04,
                    RoundedCornerShape(dimensionResource(id = cab.snapp.driver.common.R.dimen.tab_layout_corner_radius))
                )
            })
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        backgroundColor = MaterialTheme.colors.background,
        elevation = dimensionResource(id = cab.snapp.driver.common.R.dimen.zero_dp)
    ) {
        // Fills the card so the text is centred both ways, even when the card is taller than its
        // text.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The colour follows the same selected or unselected choice as the border, so the text
            // and the border always match.
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard)),
                color = if (isSelected) highlightColor else AppTheme.extraColors.gray06
            )
        }
    }
}
