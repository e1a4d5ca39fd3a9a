package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection

import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.string

internal object CopyrightTextContent {

    /**
     * The AnimatedVisibilityScope receiver means this can only be called inside such a scope, as
     * the first lambda in MapComposableSingletons does.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val text = stringResource(string.snapp_map_copyright)
        val style = MaterialTheme.typography.caption
            .copy(
                fontSize = dimensionResource(
                    id = dimen.caption_min_text_size
                ).textSp,
                textDirection = TextDirection.ContentOrLtr,
            )
        Text(
            text = text,
            modifier = Modifier
                .padding(end = dimensionResource(id = cab.snapp.driver.R.dimen.ticketing_unread_badge_elevation)),
            style = style,
        )
    }
}
