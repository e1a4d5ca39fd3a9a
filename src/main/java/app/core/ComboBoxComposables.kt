/*
 * Draws a tappable combo-box field: a filled box with rounded top corners holding the value text
 * and an optional drop-down arrow, underlined by a thin divider. ComboBoxView builds the container
 * and passes text and hint to TextAndHintView, which needs a RowScope receiver because it uses
 * weight. With null or empty text the hint fills the main slot in a muted color. Once text is
 * present the hint moves up as a small label above the value. Taps anywhere on the box go to the
 * caller's callback.
 */
@file:JvmName("ComboBoxComposables")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R

@Composable
fun ComboBoxView(
    modifier: Modifier,
    setOnClickListener: () -> Unit,
    text: String?,
    hint: String,
    hasArrow: Boolean = true,
) {
    // The click handler is attached after the background and before the fixed height, so the whole
    // filled area, including the underline, is tappable.
    Column(
        modifier = modifier
            .background(
                color = AppTheme.extraColors.gray01,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.button_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.button_corner_radius),
                )
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = null
            ) {
                // indication = null turns off the ripple, so a tap gives no visual feedback. The
                // remembered interaction source lasts across recompositions.
                setOnClickListener()
            }
            .height(dimensionResource(id = R.dimen.input_height))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium)), //NOSONAR
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextAndHintView(
                text = text,
                hint = hint
            )
            // hasArrow defaults to true, so callers must pass false to hide the drop-down icon.
            if (hasArrow) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_drop_down_24dp),
                    contentDescription = null,
                    tint = AppTheme.extraColors.inverse,
                )
            }
        }
        // The 0.75dp divider draws the underline at the bottom of the fixed-height column.
        Divider(
            Modifier
                .fillMaxWidth() //fill the max width
                .height(0.75.dp)
                .background(AppTheme.extraColors.gray03)
        )
    }
}

/**
 * The RowScope receiver lets weight(1f) take all row width left after the arrow icon, so this view
 * can only be called inside a Row.
 */
@Composable
fun RowScope.TextAndHintView(
    text: String?,
    hint: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
    ) {
        // With text "Tehran" the hint appears as a small gray03 label above "Tehran". With text ""
        // or null this branch is skipped and only the hint shows below.
        if (text != null && text.isNotEmpty()) {
            Text(
                text = hint,
                color = AppTheme.extraColors.gray03
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_xsmall)))
        }
        // weight(1F) gives this Text the column height left under the optional label, and
        // wrapContentSize(CenterStart) centres it vertically in that space at the start edge.
        Text(
            text = if (text == null || text.isEmpty()) hint else text,
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart),
            color = if (text == null || text.isEmpty())
                AppTheme.extraColors.gray04 else AppTheme.extraColors.inverse,
            textAlign = TextAlign.Start
        )
    }
}
