/*
 * Draws one selectable cancel-reason option as a bordered card with centered text. The selected
 * flag drives both the border color and the text color. Selected uses the theme's primary color,
 * and unselected uses AppTheme gray shades. Taps go to onClick with no visual press indication.
 */
@file:JvmName("InRideCancelReasonItemKt")

package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

@Composable
public fun InRideCancelReasonItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The interaction source is remembered so the same instance survives recompositions. Passing
    // it to clickable with indication = null turns off ripple or press feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. Padding comes before border, so the border sits inset by
    // padding_2xsmall. clickable comes after both, so only the bordered area reacts to taps.
    // conditional receives two border lambdas keyed on selected; they share width and corner
    // radius and differ only in color. Elevation is zero, so the border alone separates the card
    // from the background.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding((dimensionResource(R.dimen.padding_2xsmall)))
            .conditional(
                condition = selected,
                ifTrue = {
                    this.border(
                        width = dimensionResource(R.dimen.one_width),
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.tab_layout_corner_radius))
                    )
                },
                ifFalse = {
                    this.border(
                        width = dimensionResource(R.dimen.one_width),
                        color = AppTheme.extraColors.gray04,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.tab_layout_corner_radius))
                    )
                }
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        elevation = dimensionResource(R.dimen.zero_dp),
        backgroundColor = AppTheme.extraColors.background
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The text fills the width and is center-aligned, so wrapped reasons stay centered.
            // Its color follows the same selected rule as the border.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.padding_standard)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                color = if (selected) MaterialTheme.colors.primary else AppTheme.extraColors.gray06
            )
        }
    }
}
