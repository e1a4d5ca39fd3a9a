/*
 * Renders the chat drawable as a decorative icon with a null content description. It is centred in
 * the Box of the held BoxScope, sized to the common standard icon dimension and tinted
 * bluePrimaryVariant from AppTheme.
 */
package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.core.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.ride.R

internal class ChatIconContent(private val boxScope: BoxScope) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_chat),
            contentDescription = null,
            modifier =
                with(boxScope) {
                    // with(boxScope) supplies the receiver that align needs. size is chained after
                    // the with block, so the standard dimension applies to the already centred
                    // modifier.
                    Modifier
                        .align(
                            alignment = Alignment.Center,
                        )
                }.size(
                    dimensionResource(id = cab.snapp.driver.common.R.dimen.icon_size_standard),
                ),
            tint = AppTheme.extraColors.bluePrimaryVariant,
        )
    }
}
