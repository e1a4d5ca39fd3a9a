/*
 * Callers place this composable inside their own dialog frames. It keeps no state and draws only
 * the painter and strings it is given, so the same inputs always give the same layout. The
 * modifier applies to the outer column only.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

/**
 * The shared body of the root dialogs (no internet, blocked, update, location...): an image, a bold
 * title and a message, centred in a column.
 */
@Composable
fun RootDialogCommonBody(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    message: String,
) {
    // Items are spaced by the standard margin dimension resource, so the gap follows the current
    // configuration's dimens rather than a fixed value.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_standard)),
    ) {
        // With a null content description the image is treated as decorative, and the title below
        // carries the meaning.
        Image(painter = icon, contentDescription = null)
        // Title and message both fill the width, so TextAlign.Center centres each line across the
        // whole column and not only within the text's own bounds.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h3,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground,
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground,
        )
    }
}
