/*
 * Draws a one-time-code entry as a row of fixed cells driven by a BasicTextField, with each cell
 * showing one character of the current text. OtpView picks one of two stateless wrappers depending
 * on whether the caller passes a plain String or a TextFieldValue. Both wrappers force
 * left-to-right layout, request focus once, ignore edits longer than count, and pass accepted text
 * back through onOtpTextChange. Their decoration box, OtpDecorationBox, lays out count CharView
 * cells. Each cell works out from its index whether to show a character, the mask or nothing, and
 * draws a border or underline only when it is filled. The caller owns the text, so the display
 * changes only when the new text is passed back in.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import app.galdeto.compose_uikit.R

/**
 * Cell style passed as the type parameter; CharView compares against these values, so any other
 * Int gives cells with neither border nor underline.
 */
const val OTP_VIEW_TYPE_BOX = 2

const val OTP_VIEW_TYPE_UNDERLINE = 1

/**
 * One cell of the row. The cell is empty when index is past the end of text, so a short text
 * leaves trailing cells blank. For example, text "220" with count 6 fills cells 0 to 2 and leaves
 * 3 to 5 empty.
 */
@Composable
private fun RowScope.CharView(
    index: Int,
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    textSize: TextUnit,
    charSize: Dp,
    type: Int = OTP_VIEW_TYPE_UNDERLINE,
    masked: Boolean = false,
    mask: String = ""
) {
    // When masked, every filled cell shows the whole mask string instead of its character, so
    // "220" with mask "*" shows three asterisks; the length check comes first so empty cells stay
    // empty even when masked.
    val char = when {
        index >= text.length -> ""
        masked -> mask
        else -> text[index].toString()
    }

    // Only the top corners are rounded; the same shape is used for clipping and for the box border
    // so both follow one outline.
    val maskShape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.radius_xsmall),
        topEnd = dimensionResource(R.dimen.radius_xsmall)
    )

    Column(
        modifier = Modifier
            .run {
                height(charSize)
                    .width(charSize)
                    .clip(maskShape)
                    .background(backgroundColor)
                    .run {
                        // The box border appears only on filled cells, so in box mode the border
                        // marks how many characters have been entered.
                        if (type == OTP_VIEW_TYPE_BOX && char.isNotEmpty()) {
                            this.then(
                                Modifier.border(
                                    dimensionResource(R.dimen.divider_width),
                                    borderColor,
                                    maskShape
                                )
                            )
                        } else {
                            // Unfilled box cells and all underline cells keep only size, clip and
                            // background here.
                            this
                        }
                    }
            }
            .height(IntrinsicSize.Max)
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the text all the column height left after the optional divider, and
        // wrapContentHeight centres it vertically in that space.
        Text(
            text = char,
            modifier = Modifier.weight(1f)
                .wrapContentHeight(),
            color = textColor,
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        // Underline mode draws the divider below the text only for filled cells, using
        // borderColor, so empty cells show no line.
        if (type == OTP_VIEW_TYPE_UNDERLINE && char.isNotEmpty()) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.divider_otp_view)),
                color = borderColor
            )
        }
    }
}

/**
 * Renders a single filled cell in each style, box then underline, both with index 0 and text "2"
 * so the filled look of each type is visible.
 */
@Composable
@Preview
internal fun CharViewPreview() {
    VionaTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_4)),
            modifier = Modifier.background(Color.White)
        ) {
            listOf("colorful", "primary").forEach { type -> // the two preview rows
                Row {
                    CharView(
                        0,
                        "2",
                        textColor = UikitTheme.components.textField.active.contentColor,
                        borderColor = UikitTheme.components.textField.active.borderColor,
                        backgroundColor = UikitTheme.components.textField.active.backgroundColor,
                        textSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
                        charSize = getTextSp(dimensionResource(R.dimen.text_size_large)).value.run { 2.dp.times(this) },
                        type = OTP_VIEW_TYPE_BOX
                    )

                    CharView(
                        0,
                        "2",
                        textColor = UikitTheme.components.char.secondary.contentColor,
                        borderColor = UikitTheme.components.char.secondary.borderColor,
                        backgroundColor = UikitTheme.components.char.secondary.backgroundColor,
                        textSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
                        charSize = getTextSp(dimensionResource(R.dimen.text_size_large)).value.run { 2.dp.times(this) },
                        type = OTP_VIEW_TYPE_UNDERLINE
                    )
                }
            }
        }
    }
}

/**
 * Places count cells in a centred row and passes the same text, colours and mask to each; only the
 * index differs, and that index decides which character a cell shows.
 */
@Composable
private fun OtpDecorationBox(
    count: Int,
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
    textSize: TextUnit,
    charSize: Dp,
    type: Int,
    masked: Boolean,
    mask: String
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of 0 produces an empty row, and cells beyond count are never drawn even if text
        // were longer.
        for (i in 0 until count) {
            CharView(
                index = i,
                text = text,
                textColor = textColor,
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                textSize = textSize,
                charSize = charSize,
                type = type,
                masked = masked,
                mask = mask
            )
            // Spacers go only between cells, so count 6 gives 5 gaps and no trailing space after
            // the last cell.
            if (i < count - 1) Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        }
    }
}

/**
 * Public entry point. It accepts at most one of otpText or otpTextFieldValue; passing neither
 * shows all cells empty. Defaults draw six underline cells with a number keyboard, and charSize
 * defaults to twice the text size value in dp.
 */
@Composable
fun OtpView(
    modifier: Modifier = Modifier,
    otpText: String? = null,
    otpTextFieldValue: TextFieldValue? = null,
    textColor: Color = UikitTheme.components.char.secondary.contentColor,
    borderColor: Color = UikitTheme.components.char.secondary.borderColor,
    backgroundColor: Color = UikitTheme.components.char.secondary.backgroundColor,
    textSize: TextUnit = getTextSp(dimensionResource(R.dimen.text_size_large)),
    charSize: Dp = textSize.value.dp.times(2),
    count: Int = 6,
    type: Int = OTP_VIEW_TYPE_UNDERLINE,
    enabled: Boolean = true,
    masked: Boolean = false,
    mask: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onOtpTextChange: (String) -> Unit
) {
    // Only one of the two text sources may be given
    if (otpTextFieldValue != null && otpText != null) {
        // The check runs on every recomposition, so a caller that sets both sources fails as soon
        // as it is composed.
        throw IllegalArgumentException("you can use just otpTextFieldValue or otpText :)")
    }

    // A TextFieldValue lets the caller also control selection, but only its text reaches the cells
    // and the callback.
    if (otpTextFieldValue != null) {
        otpViewTextFieldValue(
            modifier, otpTextFieldValue, textColor, borderColor, backgroundColor, textSize, charSize, count, type = type, enabled = enabled,
            masked = masked, mask = mask, keyboardOptions = keyboardOptions,
            onOtpTextChange = onOtpTextChange
        )
    } else {
        // A null otpText becomes an empty string, which leaves every cell blank.
        OtpViewText(
            modifier, otpText ?: "", textColor, borderColor, backgroundColor, textSize, charSize, count, type = type, enabled = enabled,
            masked = masked, mask = mask, keyboardOptions = keyboardOptions,
            onOtpTextChange = onOtpTextChange
        )
    }
}


/**
 * String-backed wrapper. It keeps no text state of its own, so typing appears only if the caller
 * stores the String it receives and passes it back as otpText.
 */
@Composable
private fun OtpViewText(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color = UikitTheme.components.char.secondary.contentColor,
    borderColor: Color = UikitTheme.components.char.secondary.borderColor,
    backgroundColor: Color = UikitTheme.components.char.secondary.backgroundColor,
    textSize: TextUnit = getTextSp(dimensionResource(R.dimen.text_size_large)),
    charSize: Dp = textSize.value.dp.times(2),
    count: Int = 6,
    type: Int = OTP_VIEW_TYPE_UNDERLINE,
    enabled: Boolean = true,
    masked: Boolean = false,
    mask: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onOtpTextChange: (String) -> Unit
) {
    // Remembered so the same requester survives recomposition and stays attached to the field
    // through the modifier below.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested once when the view enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }

    // Forced left-to-right so index 0 is always the leftmost cell, even under a right-to-left
    // locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The decoration box lambda does not place the inner text field it receives, so the cells
        // are the only visible rendering of the text.
        BasicTextField(
            value = text,
            onValueChange = {
                // Input longer than the number of cells is dropped
                if (it.length <= count) {
                    // Rejected input never reaches the caller, so the view keeps showing the
                    // previous text.
                    onOtpTextChange.invoke(it)
                }
            },
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            decorationBox = {
                OtpDecorationBox(
                    count = count,
                    text = text,
                    textColor = textColor,
                    borderColor = borderColor,
                    backgroundColor = backgroundColor,
                    textSize = textSize,
                    charSize = charSize,
                    type = type,
                    masked = masked,
                    mask = mask
                )
            }
        )
    }
}

/**
 * TextFieldValue-backed counterpart of OtpViewText. It uses the same focus, layout-direction and
 * length rules, but reads value.text for both the limit check and the cells.
 */
@Composable
private fun otpViewTextFieldValue(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    textColor: Color = UikitTheme.components.char.secondary.contentColor,
    borderColor: Color = UikitTheme.components.char.secondary.borderColor,
    backgroundColor: Color = UikitTheme.components.char.secondary.backgroundColor,
    textSize: TextUnit = getTextSp(dimensionResource(R.dimen.text_size_large)),
    charSize: Dp = textSize.value.dp.times(2),
    count: Int = 6,
    type: Int = OTP_VIEW_TYPE_UNDERLINE,
    enabled: Boolean = true,
    masked: Boolean = false,
    mask: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    onOtpTextChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        BasicTextField(
            value = value,
            onValueChange = {
                if (it.text.length <= count) {
                    // Only the new text is forwarded, so any selection or composition in the
                    // edited value is dropped and the caller must build the next TextFieldValue
                    // itself.
                    onOtpTextChange.invoke(it.text)
                }
            },
            modifier = modifier.focusRequester(focusRequester),
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            decorationBox = {
                OtpDecorationBox(
                    count = count,
                    text = value.text,
                    textColor = textColor,
                    borderColor = borderColor,
                    backgroundColor = backgroundColor,
                    textSize = textSize,
                    charSize = charSize,
                    type = type,
                    masked = masked,
                    mask = mask
                )
            }
        )
    }
}

/**
 * Shows a partly filled box row ("220", three of six cells filled) and a fully filled underline
 * row ("220000"). The callbacks do nothing, so both texts stay fixed.
 */
@Composable
@Preview
private fun OtpViewPreview() {
    VionaTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_4))
        ) {
            listOf("colorful", "primary").forEach { type -> // the two preview rows
                OtpView(
                    otpText = "220",
                    type = OTP_VIEW_TYPE_BOX,
                    count = 6,
                    enabled = true,
                    textColor = UikitTheme.components.textField.active.contentColor,
                    borderColor = UikitTheme.components.textField.active.borderColor,
                    backgroundColor = UikitTheme.components.textField.active.backgroundColor,
                    textSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
                    charSize = getTextSp(dimensionResource(R.dimen.text_size_large)).value.run { 2.dp.times(this) },
                    onOtpTextChange = { _ -> }
                )
                // With six characters and count 6, every cell gets an underline, and any further
                // input would exceed count and be ignored.
                OtpView(
                    otpText = "220000",
                    textColor = UikitTheme.components.char.secondary.contentColor,
                    borderColor = UikitTheme.components.char.secondary.borderColor,
                    backgroundColor = UikitTheme.components.char.secondary.backgroundColor,
                    textSize = getTextSp(dimensionResource(R.dimen.text_size_large)),
                    charSize = getTextSp(dimensionResource(R.dimen.text_size_large)).value.run { 2.dp.times(this) },
                    type = OTP_VIEW_TYPE_UNDERLINE,
                    count = 6,
                    enabled = true,
                    onOtpTextChange = { _ -> }
                )
            }
        }
    }
}
