/*
 * Draws a white-on-background top-up header: a close button pinned to the top-start corner, over a
 * centered column that holds a credit label above the formatted balance and its currency label.
 * TopUpHeaderContent builds the layout from CloseButton, CreditLabel and TopUpAmount, and the
 * caller supplies both the balance and the close callback. No state is kept here, so each
 * recomposition redraws from the passed values.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection

import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R.string

@Composable
fun TopUpHeaderContent(cash: Double, onCloseClick: () -> Unit) {

    // Takes the full width and a fifth of the height the parent offers, and the button and column
    // overlap inside it.
    Box(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(.2f)) {

        // Drawn first, so the full-size column drawn after it sits on top of it.
        CloseButton(Modifier.align(Alignment.TopStart), onCloseClick)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceAround spreads the leftover height around all five children, so these fixed
            // spacers add to those gaps rather than replacing them.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
            CreditLabel()
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
            TopUpAmount(cash = cash)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
        }
    }
}

@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_close_black_24dp),
            contentDescription = null,
            modifier = modifier.padding(dimensionResource(R.dimen.padding_medium)),
            tint = Color.White,
        )
    }
}

@Composable
fun TopUpAmount(cash: Double) {

    return Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        // Only the amount is forced left-to-right, so its characters keep that order in a
        // right-to-left locale, while the currency label keeps the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(
                text = cash.formatDouble().convertToArabicNumber(),
                color = Color.White,
                style = MaterialTheme.typography.h1
            )
        }
        // fontSize comes from a dimension resource converted by getTextSp, and it overrides the
        // size set by the body1 style.
        Text(
            text = stringResource(id = string.rials),
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_small)),
            style = MaterialTheme.typography.body1,
            color = Color.White,
            fontSize = dimensionResource(id = R.dimen.caption_max_text_size).getTextSp()
        )
    }
}

@Composable
fun CreditLabel() {
    // Uses the same caption size override as the currency label, so both captions render at one
    // size.
    Text(
        text = stringResource(id = string.your_credit),
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.padding_small),
            vertical = dimensionResource(id = R.dimen.padding_xsmall)
        ),
        style = MaterialTheme.typography.caption,
        color = Color.White,
        fontSize = dimensionResource(id = R.dimen.caption_max_text_size).getTextSp()
    )
}
