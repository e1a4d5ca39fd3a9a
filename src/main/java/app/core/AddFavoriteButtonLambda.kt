/*
 * Builds the content of an "add favorite destination" button as one horizontal row, vertically
 * centred. The row holds a small leading gap, the add icon, another small gap, the bold label and
 * a wider trailing gap. Icon and label both take the theme's primary colour, so they read as one
 * control. Spacing and font dimensions come from the common resource set, while the icon and label
 * come from the desired-destination resources.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

object AddFavoriteButtonLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(
                modifier = Modifier.width(width = dimensionResource(id = R.dimen.padding_small))
            )
            // The null content description keeps accessibility services from announcing the icon
            // separately, so the label below carries the meaning.
            Icon(
                painter = painterResource(id = cab.snapp.driver.desireddestination.R.drawable.ic_desired_add),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
            Spacer(
                modifier = Modifier.width(width = dimensionResource(id = R.dimen.padding_small))
            )
            // The font size is read from a dimension resource and converted with textSp, so it
            // follows the shared large-font dimension.
            Text(
                text = stringResource(
                    id = cab.snapp.driver.desireddestination.R.string.desired_button_add_fav_destination
                ),
                modifier = Modifier.wrapContentSize(),
                color = MaterialTheme.colors.primary,
                fontSize = dimensionResource(id = R.dimen.font_size_large).textSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // The trailing gap uses the medium padding, so the end of the row has more room than
            // the small gap before the icon.
            Spacer(
                modifier = Modifier.width(width = dimensionResource(id = R.dimen.padding_medium))
            )
        }
    }
}
