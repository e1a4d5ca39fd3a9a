/*
 * Switch look and thumb position are driven by checked alone: each recomposition picks the track
 * fill, label, label side and thumb colour from it, and the thumb offset is animated toward its
 * new target. The component holds no toggle state of its own, so the switch keeps showing its old
 * state until the caller changes checked.
 */
package app.core

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The pill-shaped on/off switch of the dashboard footer (driver availability). The thumb sits at
 * the end while checked and at the start otherwise; the label of the current state fills the
 * other side. A tap calls onValueChanged only while enabled; the caller flips checked.
 */
@Composable
fun VionaSwitch(
    modifier: Modifier = Modifier,
    width: Dp,
    height: Dp,
    text: TextUnit,
    trackBackground: Color,
    trackBorderColor: Color,
    textOff: String,
    colorOff: Color,
    textOn: String,
    colorOn: Color,
    checked: Boolean,
    enabled: Boolean,
    thumbSize: Dp,
    padding: Dp,
    onValueChanged: () -> Unit,
) {
    // The target offset is the inner width less the thumb and both paddings. For example, width
    // 100dp, thumbSize 24dp and padding 4dp give 100 - 24 - 8 = 68dp, so the thumb's right edge
    // lands at 92dp, the inner edge. Changing checked makes the thumb slide rather than jump.
    val thumbOffset by animateDpAsState(if (checked) width - thumbSize - padding * 2 else 0.dp, label = "thumb")
    // heightIn lets the pill grow past height when the label needs it. The null indication removes
    // the ripple, and enabled = false makes the pill ignore taps. Padding comes after clickable,
    // so the whole pill, border included, takes taps while its content is inset.
    Box(
        modifier = modifier
            .width(width)
            .heightIn(min = height)
            .background(if (checked) trackBackground else MaterialTheme.colors.background, CircleShape)
            .border(1.dp, trackBorderColor, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                onClick = onValueChanged,
            )
            .padding(padding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The label is aligned to the side the thumb leaves free: start when checked, end
        // otherwise. It is limited to one ellipsized line, so a long label is cut short rather
        // than wrapping.
        Text(
            text = if (checked) textOn else textOff,
            color = if (checked) colorOn else colorOff,
            fontSize = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.align(if (checked) Alignment.CenterStart else Alignment.CenterEnd)
                .padding(horizontal = padding),
        )
        // The thumb is declared after the label, so it draws on top. Its offset is measured from
        // the padded start edge given by Alignment.CenterStart. While unchecked it takes the
        // border colour.
        Box(
            Modifier
                .offset(x = thumbOffset)
                .size(thumbSize)
                .background(if (checked) colorOn else trackBorderColor, CircleShape)
        )
    }
}
