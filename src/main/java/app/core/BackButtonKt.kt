/*
 * Draws a full-width, padded row holding one white back-arrow icon. Tapping the icon calls the
 * supplied callback. The rest of the row does not respond to touches.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.common.R

@Composable
fun CallBackView(onBackButtonClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.margin_standard))) {

        // No content description is given, so accessibility services get no label for this icon.
        // Clipping before clickable keeps the press ripple inside the circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_24dp),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_size_standard))
                .clip(CircleShape)
                .clickable {
                    onBackButtonClick()
                },
            tint = Color.White)
    }
}
