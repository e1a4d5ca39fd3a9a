/*
 * Shows an error message as a full-width column with a caption-styled text and a small gap below
 * it, so content placed after the message keeps some spacing.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun ErrorView(errorText: String, errorColor: Color = Color.Unspecified) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // With the default Color.Unspecified, Text uses the color from its style or the local
        // content color.
        Text(
            text = errorText,
            color = errorColor,
            style = MaterialTheme.typography.caption
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
    }
}
