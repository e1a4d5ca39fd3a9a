/*
 * Shows a modal dialog that asks the user to choose how to call, with a heading and two stacked
 * buttons that hand each tap straight to the caller's callbacks. CallTypePickerBody builds the
 * dialog and column, TitleText draws the heading, and CallButtonView is used twice with a
 * different label, icon, colors and callback each time. No state is kept here: what closing,
 * onInAppCallClick and onInLineCallClick do is left entirely to the caller.
 */
@file:JvmName("CallTypePickerKt2")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.call.R as CallR
import cab.snapp.driver.common.R as CommonR

@Composable
fun CallTypePickerBody(
    onCloseClick: () -> Unit,
    onInAppCallClick: () -> Unit,
    onInLineCallClick: () -> Unit
) {
    // Swiping the dialog away is reported through onCloseClick. The close icon and outside clicks
    // are only switched on by flags here, and how they behave is up to BalyModalDialog.
    BalyModalDialog(
        title = stringResource(CallR.string.call_with_passenger),
        onSwipeDismiss = onCloseClick,
        showCloseIcon = true,
        clickOutsideEnabled = true
    ) {
        // Background comes before padding in the chain, so the padded margin is filled with the
        // theme background too.
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background).padding(dimensionResource(CommonR.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top
        ) {
            TitleText(text = stringResource(CallR.string.choose_call_type))
            // The gap under the heading is margin_large, while the gap between the two buttons is
            // only margin_standard.
            SpacerHeight(dimensionResource(CommonR.dimen.margin_large))
            // The two buttons swap their colors: this one has white text on the primary fill, and
            // the next has primary-colored text on a gray02 fill.
            CallButtonView(
                text = stringResource(CallR.string.internet_call),
                textColor = Color.White,
                painter = painterResource(CallR.drawable.ic_internet_call),
                backgroundColor = MaterialTheme.colors.primary,
                onClick = onInAppCallClick
            )
            SpacerHeight(dimensionResource(CommonR.dimen.margin_standard))
            CallButtonView(
                text = stringResource(CallR.string.call_call_title),
                textColor = MaterialTheme.colors.primary,
                painter = painterResource(CallR.drawable.ic_call),
                backgroundColor = AppTheme.extraColors.gray02,
                onClick = onInLineCallClick
            )
        }
    }
}

/**
 * TextAlign.Start follows layout direction, so in right-to-left locales the heading sits on the
 * right. The font_size_large dimension goes through getTextSp before being used as the font size.
 */
@Composable
internal fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.extraColors.gray07,
        fontSize = dimensionResource(CommonR.dimen.font_size_large).getTextSp(),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun CallButtonView(
    text: String,
    textColor: Color,
    painter: Painter,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // remember(onClick) keeps the same wrapper lambda across recompositions while the caller
    // passes the same onClick, and builds a new one when it changes. The fixed-height box is then
    // clipped to rounded corners.
    VionaButton(
        onClick = remember(onClick) { { onClick() } },
        modifier = Modifier
            .height(dimensionResource(CommonR.dimen.button_height))
            .clip(RoundedCornerShape(dimensionResource(CommonR.dimen.button_corner_radius))),
        colors = AppTheme.components.button.primary(backgroundColor)
    ) {
        // textColor is passed on as tint, so one color value is used for the row's content.
        IconLabelRow(
            painter = painter,
            text = text,
            tint = textColor
        )
    }
}
