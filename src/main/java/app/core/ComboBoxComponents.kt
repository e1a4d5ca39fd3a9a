/*
 * Draws a combo-box-style input field in Compose: a tappable grey box with rounded top corners,
 * holding a text column and an optional trailing icon. ComboBoxView handles the click, the height
 * and the icon choice, and hands the text layout to TextAndHintView. TextAndHintView shows either
 * the hint alone or the hint as a label above the value, then draws a divider underneath.
 * ComboBoxView passes its isError flag into TextAndHintView's showDivider parameter, so the
 * divider's red background and the error icon both depend on isError plus an empty value.
 */
@file:JvmName("ComboBoxComponents")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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

import cab.snapp.driver.common.R

/**
 * The tap uses no visual indication, and the click area is the whole box at the fixed input
 * height.
 */
@Composable
fun ComboBoxView(modifier: Modifier, setOnClickListener: () -> Unit, value: String, hint: String, showIcon: Boolean = true, isError: Boolean = false) {
    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .background(
                color = AppTheme.extraColors.gray01,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.button_corner_radius),
                    topEnd = dimensionResource(R.dimen.button_corner_radius)
                )
            )
            .clickable(interactionSource = interactionSource, indication = null) { setOnClickListener.invoke() }
            .height(dimensionResource(R.dimen.input_height)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // isError goes in as showDivider, so an empty value in an error state gets the red
            // divider under the text.
            TextAndHintView(value, hint, isError)
            if (showIcon) {
                // The error icon and red tint appear only when isError is set and the value is
                // empty. For example, isError=true with value "A" still shows the drop-down arrow
                // in the inverse color.
                val iconResource = if (isError && value.isEmpty()) R.drawable.ic_error_filled_24dp else R.drawable.ic_arrow_drop_down_24dp
                val iconColor = if (isError && value.isEmpty()) AppTheme.extraColors.red else AppTheme.extraColors.inverse
                Icon(painter = painterResource(id = iconResource), contentDescription = null, tint = iconColor)
            }
        }
    }
}

/**
 * A null value is treated the same as an empty one. The weight(1F) lets the column take the row's
 * width that is left after the icon.
 */
@Composable
fun RowScope.TextAndHintView(value: String?, hint: String, showDivider: Boolean = false) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .weight(1F)
) {
    // The gray03 hint label and its spacer exist only once a value is present, so the column holds
    // one text line when empty and two when filled.
    if (value?.isNotEmpty() == true) {
        Text(text = hint, color = AppTheme.extraColors.gray03)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_xsmall)))
    }
    // The weight makes this text take the column's remaining height, with the text vertically
    // centred and aligned to the start edge.
    Text(
        text = if (value?.isNotEmpty() == true) value else hint,
        modifier = Modifier
            .weight(1F)
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart),
        color = if (value?.isNotEmpty() == true) AppTheme.extraColors.inverse else AppTheme.extraColors.gray04,
        textAlign = TextAlign.Start
    )
    // conditional receives RedBackgroundModifier for the true branch and
    // UnspecifiedBackgroundModifier for the false branch. The condition is showDivider together
    // with a null or empty value.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = cab.snapp.driver.auth.R.dimen.divider_height))
            .conditional(
                condition = showDivider && value.isNullOrEmpty(),
                ifTrue = { RedBackgroundModifier(this) },
                ifFalse = { UnspecifiedBackgroundModifier(this) }
            )
    )
}
