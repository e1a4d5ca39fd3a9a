/*
 * Draws a two-option toggle: a bordered pill whose inner width is measured on layout and halved to
 * size a colored indicator that slides between the halves, with two labels drawn over it. The
 * caller owns checked. A tap anywhere reports the negated value through onClickFirstItem, and the
 * indicator and label colors follow the new checked value once it is passed back in.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

@Composable
@JvmName("CustomSwitch_ZPw9REg")
fun CustomSwitch(
    color: Color = MaterialTheme.colors.primary,
    checked: Boolean,
    onClickFirstItem: (Boolean) -> Unit,
    firstItemTitle: String,
    secondaryTitle: String,
    enabled: Boolean,
) {
    // Remembered so the clickable below keeps one interaction source; passing indication = null
    // there suppresses any press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current
    // Stays 0.dp until the first layout pass reports a size, so the indicator has no width on the
    // first frame.
    var indicatorWidth by remember { mutableStateOf(0.dp) }


    Column(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_standard))) {
        // Since onGloballyPositioned follows padding in the chain, it sees the size inside the
        // padding. For example, an inner width of 301 px at density 2 gives 301 / 2 = 150 px by
        // integer division, which is 75.dp. The click handler checks enabled itself, so a disabled
        // switch still takes taps but ignores them.
        Box(
            modifier = Modifier

                .fillMaxWidth()
                .heightIn(
                    min = dimensionResource(R.dimen.button_min_size),
                    max = dimensionResource(R.dimen.button_height)
                )
                .background(AppTheme.extraColors.gray01)
                .border(
                    width = dimensionResource(R.dimen.divider_height),
                    color = AppTheme.extraColors.gray02,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius))
                )
                .padding(dimensionResource(R.dimen.padding_2xsmall))
                .onGloballyPositioned { coordinates ->
                    indicatorWidth = with(density) { (coordinates.size.width / 2).toDp() }
                }
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { if (enabled) onClickFirstItem(!checked) },
        ) {
            // Drawn first so the labels composed after it render on top of the indicator.
            AnimatedIndicator(
                indicatorWidth = indicatorWidth,
                color = color,
                isChecked = checked
            )
            switchLabels(
                firstItemTitle = firstItemTitle,
                checked = checked,
                secondaryTitle = secondaryTitle
            )

        }
    }
}

/**
 * Slides a pill across the parent Box: the bias animates between -1 and 1 whenever isChecked
 * flips, and in-between values place it proportionally.
 */
@Composable
fun BoxScope.AnimatedIndicator(
    indicatorWidth: Dp,
    color: Color,
    isChecked: Boolean
) {
    // Horizontal bias: 1 aligns the indicator to the end, -1 to the start
    val offset: Float by animateFloatAsState(targetValue = if (isChecked) 1f else -1f)
    // Rebuilds the alignment from each animated bias value; a vertical bias of 0 keeps the pill
    // vertically centered.
    val alignment: BiasAlignment by derivedStateOf { BiasAlignment(offset, 0f) }
    Spacer(
        modifier = Modifier
            .width(indicatorWidth)
            .fillMaxHeight()
            .background(color = color, shape = RoundedCornerShape(5.dp))
            .align(alignment = alignment)
    )
}

/**
 * weight(1f) gives each label an equal share of the Row's width, and wrapContentSize centers the
 * text inside that share.
 */
@Composable
fun RowScope.centeredBoldText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .wrapContentSize(Alignment.Center),
        color = color,
        fontSize = dimensionResource(R.dimen.badge_min_text_size).textSp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Label colors swap with checked so the label over the indicator is white: when checked the
 * indicator sits at the end, so secondaryTitle is white and firstItemTitle uses the inverse color,
 * and the reverse when unchecked.
 */
@Composable
fun switchLabels(
    firstItemTitle: String,
    checked: Boolean,
    secondaryTitle: String
) {


    Row(
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        centeredBoldText(
            text = firstItemTitle,
            color = if (checked) AppTheme.extraColors.inverse else Color.White
        )
        // This fixed gap is taken out of the width the two weighted labels share.
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_medium)))
        centeredBoldText(
            text = secondaryTitle,
            color = if (checked) Color.White else AppTheme.extraColors.inverse
        )

    }
}
