/*
 * Renders a scrollable about screen with a logo, an animated version block and an animated,
 * justified text body. The body text is picked inside a remember block. A non-empty customContent
 * always wins. When there is no custom text and isContentVisible is true, the text is hidden and
 * only the version block shows. Otherwise the bundled about text is used.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.R
import cab.snapp.driver.common.R.dimen

@Composable
fun AboutUsBody(customContent: String?, isContentVisible: Boolean) {
    val aboutUsContent = stringResource(R.string.about_us_content)
    // This is recomputed only when customContent or isContentVisible changes. For example, ("",
    // true) gives null, so the text hides while VersionInfo shows. (null, false) gives the
    // resource string.
    val content = remember(customContent, isContentVisible) {
        when {
            !customContent.isNullOrEmpty() -> customContent
            // A null here hides the text block through the visibility check further down.
            isContentVisible -> null
            else -> aboutUsContent
        }
    }
    Column(
        modifier =
            Modifier.fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets this box take the column's remaining height rather than just wrapping
        // its content.
        Box(
            modifier =
                Modifier.padding(dimensionResource(dimen.padding_standard))
                    .weight(1f)
                    .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_snapp_aboutus),
                    contentDescription = null,
                    modifier = Modifier.padding(dimensionResource(dimen.padding_standard))
                )
                // The version block is tied directly to the flag, independent of whether any text
                // is chosen.
                AnimatedVisibility(visible = isContentVisible, modifier = Modifier) {
                    VersionInfo()
                }
                // The text shows only for a non-null, non-empty selection.
                AnimatedVisibility(
                    visible = content.isNullOrEmpty().not(),
                    modifier = Modifier
                ) {
                    // Text needs a non-null String, so a null content falls back to an empty one.
                    Text(
                        text = content ?: "",
                        modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
                        fontSize = dimensionResource(dimen.body_1_min_text_size).textSp,
                        textAlign = TextAlign.Justify
                    )
                }
            }
        }
    }
}
