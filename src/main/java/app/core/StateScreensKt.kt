/*
 * Shows a centered empty or error state: an icon scaled to fit a fixed height, a gap, then a
 * centered message. The message falls back to defaultErrorMessage whenever the caller passes null
 * or a blank string, so callers can forward an optional error text as is.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
fun EmptyScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    message: String?,
    defaultErrorMessage: String,
) {
    // The caller's modifier comes first, so the background and large padding are added after
    // whatever size or placement the caller sets.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .padding(dimensionResource(id = R.dimen.padding_large)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.state_adapter_image_height)),
            contentScale = ContentScale.Fit,
        )
        // The Spacer has no size of its own, so its gap comes only from padding on every side,
        // which makes it twice margin_large tall.
        Spacer(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_large))
        )
        // For example, null and "   " both give defaultErrorMessage, while "Offline" gives
        // "Offline".
        val errorMsg = message?.let {
            if (it.isBlank()) {
                defaultErrorMessage
            } else {
                message
            }
        } ?: kotlin.run {
            defaultErrorMessage
        }

        // The style copies h3 with gray08 as its color and fixes the font size at
        // headline_3_max_text_size, so this text does not resize.
        Text(
            text = errorMsg,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h3.copy(
                UikitTheme.uikitColors.gray08,
                fontSize = dimensionResource(id = R.dimen.headline_3_max_text_size).textSp
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    // A null message here shows the fallback path with the default text.
    VionaTheme(false) {
        EmptyScreen(
            iconRes = android.R.drawable.ic_dialog_info,
            message = null,
            defaultErrorMessage = "Something went wrong"
        )
    }
}
