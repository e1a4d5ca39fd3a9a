/*
 * Draws a tappable, combo-box-style input field: a background with rounded top corners holding a
 * row of text and an optional trailing icon. ComboBoxView passes the value, hint, error flag and
 * colours down to TextAndHintView. TextAndHintView either shows the value with the hint as a small
 * label above it, or shows the hint alone. It also draws an underline divider.
 * Modifier.conditional adds a modifier to a chain only when a flag holds, with an optional
 * alternative branch. Taps go straight to the caller's lambda, and the only remembered object is
 * the interaction source.
 */
@file:JvmName("ComboBoxKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

@Composable
@JvmName("ComboBoxView_HYy1kOw")
fun ComboBoxView(
    modifier: Modifier = Modifier,
    setOnClickListener: () -> Unit,
    value: String,
    hint: String,
    showIcon: Boolean = true,
    isError: Boolean = false,
    textColor: Color = Color.Unspecified,
    errorColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    hintColor: Color = Color.Unspecified,
    labelColor: Color = Color.Unspecified,
) {
    // Interaction source for the clickable; no indication is drawn
    val interactionSource = remember { MutableInteractionSource() }

    // Only the top corners are rounded. The null indication argument to clickable means no press
    // feedback is drawn. The fixed input_height sets the field's height whatever its content is.
    Column(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.button_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.button_corner_radius),
                ),
            )
            .clickable(interactionSource = interactionSource, null, onClick = setOnClickListener)
            .height(dimensionResource(id = R.dimen.input_height)),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_medium),
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextAndHintView(
                value = value,
                hint = hint,
                isError = isError,
                dividerColor = errorColor,
                hintColor = hintColor,
                labelColor = labelColor,
                valueColor = textColor
            )

            if (showIcon) {
                // The error icon and error tint need both an error and an empty value. For
                // example, isError=true with value="abc" still shows the drop-down arrow tinted
                // with textColor.
                val icon = if (isError && value.isEmpty()) {
                    R.drawable.ic_error_filled_24dp
                } else {
                    R.drawable.ic_arrow_drop_down_24dp
                }
                Icon(
                    painterResource(id = icon),
                    contentDescription = null,
                    tint = if (isError && value.isEmpty()) errorColor else textColor
                )
            }
        }
    }
}

/**
 * The RowScope receiver is what makes weight(1f) below available. With it, this column takes the
 * row width left over after the icon.
 */
@Composable
fun RowScope.TextAndHintView(
    value: String?,
    hint: String,
    isError: Boolean = false,
    dividerColor: Color,
    hintColor: Color,
    labelColor: Color,
    valueColor: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.Top
    ) {
        // When the value is non-null and non-empty, the hint moves above it as a label in
        // labelColor, followed by a small spacer. When the value is null or empty, the label and
        // spacer are skipped.
        if ((value?.isNotEmpty() == true)) {
            Text(
                text = hint,
                color = labelColor,
            )

            Spacer(
                modifier = Modifier.height(dimensionResource(id = R.dimen.padding_xsmall))
            )
        }
        // weight(1f) here is the column's weight, so the text fills the height left after the
        // label. wrapContentSize then places it at the vertical centre, start-aligned.
        Text(
            text = if (value.isNullOrEmpty()) hint else value,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart),
            color = if (value.isNullOrEmpty()) {
                hintColor
            } else {
                valueColor
            },
            textAlign = TextAlign.Start,
        )
        // The divider gets dividerColor, which ComboBoxView passes as errorColor, only when
        // isError is set and the value is null or empty. Otherwise it gets Color.Unspecified.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.small_divider_height))
                .conditional(
                    condition = isError && value.isNullOrEmpty(),
                    ifTrue = { background(color = dividerColor) },
                    ifFalse = { background(color = Color.Unspecified) }
                )
        )
    }

}

/**
 * Each branch lambda runs on a fresh Modifier rather than on the receiver, and its result is
 * appended with then(). If the condition is false and ifFalse is null, the receiver is returned
 * unchanged.
 */
@Composable
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: @Composable Modifier.() -> Modifier,
    ifFalse: (@Composable Modifier.() -> Modifier)? = null,
): Modifier {
    return if (condition) {
        then(ifTrue(Modifier))
    } else if (ifFalse != null) {
        then(ifFalse(Modifier))
    } else {
        this
    }
}

/** Trailing-lambda form, `.conditional(condition) { ... }`: adds the block only when condition holds. */
@Composable
fun Modifier.conditional(condition: Boolean, ifTrue: @Composable Modifier.() -> Modifier): Modifier =
    conditional(condition, ifTrue, null)
