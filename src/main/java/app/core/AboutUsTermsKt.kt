/*
 * Lays out a full-width, centered column with a rounded terms button above a version caption. The
 * button is clipped to the medium-padding rounded shape and calls onAboutUsTermsClicks when
 * tapped. The caption inserts versionName into a localized placeholder, converts its digits and
 * shows it in a gray subtitle style sized from a dimension resource.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cab.snapp.driver.common.R

@Composable
fun AboutUsTerms(onAboutUsTermsClicks: () -> Unit, versionName: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One shape is shared by the Row's clip and the Text's background, so the press ripple and
        // the gray pill have the same rounded corners.
        val shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_medium))

        // The terms link is always hidden.
        AnimatedVisibility(
            visible = false
        ) {
            // Clipping comes before clickable, so the pressed indication is kept inside the
            // rounded shape and does not spill out as a rectangle.
            Row(
                modifier = Modifier
                    .clip(shape)
                    .clickable { onAboutUsTermsClicks.invoke() },
                horizontalArrangement = Arrangement.Start
            ) {
                // The background is applied before the padding, so the gray pill covers the padded
                // area around the label and not just the glyphs.
                Text(
                    modifier = Modifier
                        .background(color = AppTheme.extraColors.gray03, shape = shape)
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.margin_standard),
                            vertical = dimensionResource(id = R.dimen.margin_small)
                        ),
                    text = stringResource(id = cab.snapp.driver.R.string.terms_and_conditions_title),
                    color = AppTheme.extraColors.primary,
                    style = MaterialTheme.typography.button,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // String.format fills the placeholder first and convertToArabicNumber runs on the result,
        // so digits in both the template and versionName are converted; the font size comes from
        // the caption dimension via getTextSp.
        Text(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.margin_standard),
                    bottom = dimensionResource(R.dimen.margin_large)
                ),
            text = String.format(stringResource(cab.snapp.driver.R.string.version_placeholder), versionName)
                .convertToArabicNumber(),
            color = AppTheme.extraColors.gray08,
            fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.caption_max_text_size).getTextSp(),
            style = MaterialTheme.typography.subtitle1
        )
    }
}
