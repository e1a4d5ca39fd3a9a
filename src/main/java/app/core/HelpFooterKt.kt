/*
 * Renders a one-line "did this help?" footer with thumbs-up and thumbs-down icons. Voting is
 * one-shot: once uiState records either feedback flag, both icons stop accepting clicks, and the
 * icon that was not chosen is tinted gray.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cab.snapp.driver.support.R

/**
 * The help footer.
 * @param uiState The base state of support UI.
 * @param thumbsDownClick The action to perform when the thumbs down button is clicked.
 * @param thumbsUpClick The action to perform when the thumbs up button is clicked.
 * */
@Composable
fun HelpFooter(uiState: SupportSubcategoryDetailUiState, thumbsDownClick: () -> Unit, thumbsUpClick: () -> Unit) {
    // Fixed height from resources; SpaceBetween with the weighted text pushes both icons to the
    // end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.support_text_view_item_height)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the text all space the icons leave, and AutoResizeText shrinks within
        // the min/max sizes, converted via getTextSp, before falling back to a single ellipsized
        // line.
        AutoResizeText(
            text = stringResource(R.string.support_did_help),
            textSizeRange = TextSizeRange(
                min = dimensionResource(cab.snapp.driver.common.R.dimen.headline_4_min_text_size).getTextSp(),
                max = dimensionResource(cab.snapp.driver.common.R.dimen.headline_3_max_text_size).getTextSp()
            ),
            modifier = Modifier
                .weight(1F)
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
            style = MaterialTheme.typography.h3,
            color = AppTheme.extraColors.gray08,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        // Padding before clickable is outer margin; padding after it enlarges the touch and
        // unbounded ripple area around the icon. The remembered interaction source survives
        // recomposition.
        Icon(
            painter = painterResource(R.drawable.ic_thumb_up_24dp),
            contentDescription = stringResource(R.string.thumb_up),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_small))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = !uiState.feedbackUseless && !uiState.feedbackUseful,
                    onClick = { thumbsUpClick() }
                )
                .padding(dimensionResource(R.dimen.padding_small)),
            tint = if (uiState.feedbackUseless) AppTheme.extraColors.gray05 else Color.Unspecified
        )
        // Disabled under the same condition as thumbs up; grayed when the user voted useful, while
        // Color.Unspecified keeps the drawable's own colors.
        Icon(
            painter = painterResource(R.drawable.ic_thumb_down_24dp),
            contentDescription = stringResource(R.string.thumb_down),
            modifier = Modifier
                .padding(
                    end = dimensionResource(R.dimen.margin_standard),
                    start = dimensionResource(R.dimen.margin_xsmall)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = !uiState.feedbackUseless && !uiState.feedbackUseful,
                    onClick = { thumbsDownClick() }
                )
                .padding(dimensionResource(R.dimen.padding_small)),
            tint = if (uiState.feedbackUseful) AppTheme.extraColors.gray05 else Color.Unspecified
        )
    }
}
