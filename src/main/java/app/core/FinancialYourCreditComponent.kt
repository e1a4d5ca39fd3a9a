/*
 * Draws one centred caption label showing the your_credit string; it takes no parameters, so its
 * text, colours, padding and size come only from string and dimension resources and the theme.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.financial.R.string

@Composable
fun FinancialYourCreditComponent() {
    // Background is applied before padding, so the whiteAlpha24 fill with the medium shape spans
    // the padding as well; the text colour is the theme's background colour, and the font size
    // replaces the caption's own size with font_size_medium.
    Text(
        text = stringResource(id = string.your_credit),
        modifier = Modifier
            .background(color = AppTheme.extraColors.whiteAlpha24, shape = MaterialTheme.shapes.medium)
            .padding(horizontal = dimensionResource(id = dimen.padding_small), vertical = dimensionResource(id = dimen.padding_xsmall)),
        color = MaterialTheme.colors.background,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption.copy(
            fontSize = dimensionResource(id = dimen.font_size_medium).textSp,
        ),
    )
}
