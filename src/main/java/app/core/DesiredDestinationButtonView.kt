/*
 * Draws a circle-shaped extended floating action button whose text, icon, enabled look and loading
 * state all come from one ButtonState. The enabled flag only picks between the enabled and
 * disabled color pairs, and onClick is forwarded unchanged either way. While loading, the icon is
 * hidden and the width modifier switches to a fixed minimum. DesiredDestinationLoadingContent is
 * also animated in over the button.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

@Composable
fun DesiredDestinationButtonView(
    modifier: Modifier = Modifier,
    desiredButtonState: ButtonState,
    onDesiredButtonClicked: () -> Unit,
    enabledContentColor: Color = MaterialTheme.colors.primary,
    enabledContainerColor: Color = MaterialTheme.colors.background,
    disabledContentColor: Color = AppTheme.extraColors.gray05,
    disabledContainerColor: Color = MaterialTheme.colors.background,
    iconColor: Color = Color.Unspecified
) {
    // A `when` on a Boolean covers both cases, so no else branch is needed. By default, disabled
    // differs from enabled only in content color (gray05 instead of primary).
    val contentColor = when (desiredButtonState.enabled) {
        true -> enabledContentColor
        false -> disabledContentColor
    }
    val containerColor = when (desiredButtonState.enabled) {
        true -> enabledContainerColor
        false -> disabledContainerColor
    }
    Box(
        modifier = modifier.padding(
            top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small),
            bottom = dimensionResource(cab.snapp.driver.desireddestination.R.dimen.desired_destination_button_padding)
        ),
        contentAlignment = Alignment.Center
    ) {
        // The button's modifier passes MinWidthModifier to conditional while loading and
        // WrapContentWidthModifier otherwise. This keeps a stable width while the text gives way
        // to the loading content.
        ExtendedFloatingActionButton(
            text = {
                Text(
                    text = desiredButtonState.text,
                    color = contentColor,
                    style = MaterialTheme.typography.h5,
                    maxLines = 1
                )
            },
            onClick = onDesiredButtonClicked,
            modifier = Modifier
                .heightIn(
                    min = dimensionResource(cab.snapp.driver.desireddestination.R.dimen.desired_destination_button_min_height)
                )
                .conditional(
                    condition = desiredButtonState.loading,
                    ifTrue = MinWidthModifier,
                    ifFalse = WrapContentWidthModifier
                ),
            icon = {
                if (!desiredButtonState.loading) {
                    // A null icon simply draws nothing. The null contentDescription keeps the icon
                    // out of accessibility, and the default Color.Unspecified tint leaves the
                    // painter's own colors.
                    desiredButtonState.icon?.let {
                        Icon(
                            painter = it,
                            contentDescription = null,
                            modifier = Modifier.size(
                                dimensionResource(cab.snapp.driver.common.R.dimen.icon_size_small)
                            ),
                            tint = iconColor
                        )
                    }
                }
            },
            shape = CircleShape,
            backgroundColor = containerColor,
            contentColor = contentColor
        )

        // This is placed after the button inside a center-aligned Box, so the loading content is
        // drawn on top of the button and centered over it.
        AnimatedVisibility(
            visible = desiredButtonState.loading,
            content = DesiredDestinationLoadingContent.content
        )
    }
}
