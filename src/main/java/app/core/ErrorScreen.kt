/*
 * Shows a full-screen error state: an image, a centered message and a retry button, stacked in one
 * column and centered on the theme background. All text comes from the caller through ErrorTexts
 * and errorMessage. The button only calls the caller's onTryAgain, and no state is kept here. The
 * preview renders it inside VionaTheme.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    errorMessage: String?,
    texts: ErrorTexts,
    onTryAgain: () -> Unit
) {
    // Padding comes after background, so the background fills the whole modifier area while the
    // content is inset horizontally.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .padding(horizontal = dimensionResource(id = R.dimen.padding_large)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image, so the message
        // text alone carries the meaning. Fit scales the image to stay fully visible within the
        // fixed height.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.state_adapter_image_height)),
            contentScale = ContentScale.Fit
        )
        // Padding on an empty Spacer adds to both sides, so the vertical gap is twice
        // margin_large.
        Spacer(Modifier.padding(dimensionResource(id = R.dimen.margin_large)))
        // The h3 style keeps its other attributes, but its color and font size are replaced here.
        // The size is converted from a dimension resource.
        Text(
            // A missing or blank message falls back to the default text
            text = errorMessage.takeIf { !it.isNullOrBlank() } ?: texts.defaultErrorMessage,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h3.copy(
                color = UikitTheme.uikitColors.gray08,
                fontSize = dimensionResource(id = R.dimen.headline_3_max_text_size).getTextSp()
            ),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.padding(dimensionResource(id = R.dimen.margin_standard)))
        // With unbounded set to true, the button may measure taller than the incoming maximum
        // height instead of being limited by it.
        VionaButton(
            onClick = onTryAgain,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.try_again_button_horizontal_margin)
                )
                .wrapContentHeight(unbounded = true),
            colors = UikitTheme.components.button.secondary(),
            values = PaddingValues(vertical = dimensionResource(id = R.dimen.padding_medium))
        ) {
            Text(texts.retry)
        }
    }
}

@Preview
@Composable
private fun ErrorScreenPreview() {
    VionaTheme {
        // A null errorMessage makes the preview show the fallback text.
        ErrorScreen(
            imageRes = android.R.drawable.ic_dialog_alert,
            errorMessage = null,
            texts = ErrorTexts(
                defaultErrorMessage = "Something went wrong",
                retry = "Try again"
            ),
            onTryAgain = {}
        )
    }
}
