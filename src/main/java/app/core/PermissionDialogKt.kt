/*
 * Shows a dismissible modal dialog asking the user to allow in-app calls, built from string,
 * drawable and dimension resources. Its content is a column: a header row with a permission icon,
 * a title that resizes to fit, and a close icon, then a description framed by spacers. Dismissing,
 * swiping the dialog away and tapping the header's close icon all call onCloseClick, so they
 * behave the same. The only state held is the remembered interaction source for the close icon's
 * ripple.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.call.R

@Composable
fun PermissionDialog(
    requestPermissionClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // dismissible is true and both onDismiss and onSwipeDismiss get the same callback, so neither
    // gesture needs separate handling by the caller.
    BalyModalDialog(
        positiveButtonText = stringResource(id = R.string.call_active),
        negativeButtonText = stringResource(id = R.string.call_cancel),
        positiveButtonColors = AppTheme.components.button.secondary(),
        onDismiss = onCloseClick,
        onSwipeDismiss = onCloseClick,
        onIconClose = requestPermissionClick,
        dismissible = true,
        content = {
            Column {
                // The full-width row with horizontal padding gives the title's weight a fixed
                // width to share out between the two icons.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_standard)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The null contentDescription leaves this icon unannounced by screen readers,
                    // as is also done for the close icon below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_voice_permission),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_large)),
                        tint = AppTheme.extraColors.inverse
                    )

                    // weight(1f) gives the title all the width left after the two fixed-size
                    // icons, which pushes the close icon to the row's end. The headline_3 min and
                    // max dimensions, converted with textSp, bound how far the text can shrink or
                    // grow.
                    AutoResizeText(
                        text = stringResource(id = R.string.call_in_app),
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_small)),
                        style = MaterialTheme.typography.h3,
                        color = MaterialTheme.colors.onBackground,
                        textSizeRange = FontSizeRange(
                            dimensionResource(cab.snapp.driver.common.R.dimen.headline_3_min_text_size).textSp,
                            dimensionResource(cab.snapp.driver.common.R.dimen.headline_3_max_text_size).textSp
                        ),
                        fontWeight = FontWeight.Bold
                    )

                    // remember keeps the same interaction source across recompositions, so an
                    // ongoing press or ripple is not lost when the dialog redraws.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The size is applied before clip and clickable, so the tappable area is the
                    // radius_large square clipped to a circle, with the unbounded ripple drawn
                    // around it.
                    Icon(
                        painter = painterResource(id = cab.snapp.driver.common.R.drawable.ic_modal_dialog_close),
                        contentDescription = null,
                        tint = AppTheme.extraColors.gray06,
                        modifier = Modifier
                            .size(dimensionResource(id = cab.snapp.driver.common.R.dimen.radius_large))
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = false),
                                onClick = onCloseClick
                            )
                    )
                }

                SpacerHeight(height = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))

                // TextAlign.Start follows the layout direction, so in right-to-left locales the
                // description aligns to the right.
                Text(
                    text = stringResource(id = R.string.description_in_app_call),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.padding_medium)),
                    style = MaterialTheme.typography.body1,
                    color = AppTheme.extraColors.gray06,
                    textAlign = TextAlign.Start
                )

                // The larger bottom margin separates the description from whatever the dialog
                // places below its content.
                SpacerHeight(height = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_large))
            }
        }
    )
}
